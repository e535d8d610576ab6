/*
 * Immutable key and value holder, with one shared StringPairCompanion kept in defaultInstance.
 */
package app.provider;

public final class StringPair {

    public static final StringPairCompanion defaultInstance = new StringPairCompanion();

    public final String key;

    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
