// Stand-in for Firebase Realtime Database (not served by Maven Central): the value a transaction reads and
// changes.
package com.google.firebase.database;

public class MutableData {
    private final String key;
    private Object value;

    MutableData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the caller's type; stored values are not converted, only cast. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return (T) value;
    }

    public void setValue(Object value) {
        this.value = FirebaseDatabase.normalize(value);
    }
}
