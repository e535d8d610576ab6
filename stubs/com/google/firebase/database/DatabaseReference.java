// Stand-in for Firebase Realtime Database (not served by Maven Central): a location in the in-process tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static int pushCounter;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    static List<String> segments(List<String> base, String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                base.add(segment);
            }
        }
        return base;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, segments(new ArrayList<>(path), pathString));
    }

    /** A child under a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public Task<Void> setValue(Object value) {
        try {
            database.write(path, value);
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        // Completes at once from the in-process tree; the real get() may wait for the server.
        return Tasks.forResult(new DataSnapshot(getKey(), database.read(path)));
    }

    /**
     * Runs the transaction on the main thread as one atomic step: the handler gets the current
     * value, and its result is stored unless it aborts; then onComplete reports the outcome.
     */
    public void runTransaction(Transaction.Handler handler) {
        // doTransaction runs once, on the main thread; the real client runs it on a background
        // thread and may repeat it if the value changes.
        new Handler(Looper.getMainLooper()).post(() -> {
            DatabaseError[] error = new DatabaseError[1];
            boolean[] committed = new boolean[1];
            DataSnapshot[] snapshot = new DataSnapshot[1];
            database.atomically(() -> {
                MutableData data = new MutableData(getKey(), database.read(path));
                try {
                    Transaction.Result result = handler.doTransaction(data);
                    if (result.isSuccess()) {
                        database.write(path, data.getValue());
                        committed[0] = true;
                    }
                    snapshot[0] = new DataSnapshot(getKey(), database.read(path));
                } catch (RuntimeException e) {
                    error[0] = DatabaseError.fromException(e);
                }
            });
            handler.onComplete(error[0], committed[0], snapshot[0]);
        });
    }

    /**
     * Here a four-character same-millisecond counter follows the timestamp and only eight
     * characters are random; the real client uses twelve random characters.
     */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        int counter = pushCounter;
        for (int i = 11; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt(counter % 64);
            counter /= 64;
        }
        for (int i = 12; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return new String(key);
    }
}
