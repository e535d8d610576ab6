// Stand-in for Firebase Realtime Database (not served by Maven Central): transaction handler and results.
package com.google.firebase.database;

public class Transaction {
    private Transaction() {
    }

    public static Result success(MutableData data) {
        // The argument is ignored; runTransaction stores the MutableData it passed to
        // doTransaction.
        return new Result(true);
    }

    public static Result abort() {
        return new Result(false);
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
