/*
 * Reads a stored RSA public key from private shared preferences and turns it into a short
 * identifier by hashing its encoded form with SHA-1. The constructor also resolves a sender id,
 * taken from the app options or parsed out of the application id.
 */
package app.token;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import app.executors.AppOptions;
import app.executors.FirebaseApp;

public final class AppInstanceIdStore {
    public static final String[] SCOPE_SUFFIXES = new String[]{"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String senderId;

    public AppInstanceIdStore(FirebaseApp firebaseApp) {
        firebaseApp.ensureValid();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = firebaseApp.context.getSharedPreferences("com.google.android.gms.appid", 0);
        firebaseApp.ensureValid();
        AppOptions options = firebaseApp.options;
        String str = options.senderId;
        if (str == null) {
            firebaseApp.ensureValid();
            str = options.applicationId;
            // app ids of the form "1:<sender>:..." carry the sender id in their second part
            if (str.startsWith("1:") || str.startsWith("2:")) {
                String[] parts = str.split(":");
                // Example: "1:123:android:abc" splits into four parts and yields "123"; any other
                // part count, or an empty second part, leaves the sender id null.
                if (parts.length == 4) {
                    str = parts[1];
                    if (str.isEmpty()) {
                        str = null;
                    }
                } else {
                    str = null;
                }
            }
        }
        this.senderId = str;
    }

    public final String getAppIdentifier() {
        // Locks on the shared preferences object so concurrent reads of the key and digest through
        // this store are serialized.
        synchronized (this.prefs) {
            String string = this.prefs.getString("|S||P|", null);
            if (string == null) {
                return null;
            }
            Key publicKey;
            try {
                // Flag 8 is Base64.URL_SAFE; a malformed string or key spec ends in null rather
                // than an exception.
                byte[] keyBytes = Base64.decode(string, 8);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                e.toString();
                publicKey = null;
            }
            if (publicKey == null) {
                return null;
            }
            String identifier = null;
            try {
                byte[] digest = MessageDigest.getInstance("SHA1").digest(publicKey.getEncoded());
                // the first nibble of the id is always 0x7
                digest[0] = (byte) ((digest[0] & 0xf) + 112 & 0xff);
                // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING; only the first 8 digest bytes
                // are encoded, giving 11 characters.
                identifier = Base64.encodeToString(digest, 0, 8, 11);
            } catch (NoSuchAlgorithmException e) {
                // identifier stays null
            }
            return identifier;
        }
    }
}
