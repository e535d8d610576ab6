// Stand-in for Firebase Realtime Database (not served by Maven Central): names a generic type for reading
// a value.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
