/*
 * Turns a picked file's uri into a file-system path through one shared instance. File uris give
 * their path directly. Content uris are queried through the ContentResolver for the _data column.
 * Media-provider document uris are first turned into a row-id lookup in the matching MediaStore
 * table.
 */
package com.brivaza.global.alledor.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtil {
    /**
     * The holder class loads on the first getInstance call, so the single instance is built lazily
     * and only once.
     */
    public static class SingletonHolder {
        static final RealPathUtil INSTANCE = new RealPathUtil();
    }

    public static RealPathUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The file-system path behind a picked file: a file uri gives its path, a content uri (a media
     * document or a plain media uri) the "_data" column its provider reports. Null when neither
     * gives one.
     */
    public String getRealPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (!"content".equalsIgnoreCase(uri.getScheme())) return null;
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // The document id is read as type:id, and an id without a colon yields no path.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length < 2) return null;
            // Any type other than audio or video is looked up in the images table.
            if ("audio".equals(split[0])) contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            else if ("video".equals(split[0])) contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            else contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = "_id=?";
            selectionArgs = new String[]{split[1]};
        }
        // The try-with-resources block closes the cursor. A null cursor from query is skipped, and
        // any exception from the query becomes a null result.
        try (Cursor cursor = context.getContentResolver()
                .query(contentUri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                // getColumnIndex returns -1 when the provider has no _data column, which also ends
                // in null.
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
