// Stand-in for Firebase Realtime Database (not served by Maven Central): the exception of a value that
// cannot be stored.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
