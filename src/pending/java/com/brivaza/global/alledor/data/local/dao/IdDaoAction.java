package com.brivaza.global.alledor.data.local.dao;

import kotlin.jvm.functions.Function1;

/**
 * Applies a single delete-by-id statement to a SQLite connection. kind 0 =
 * imagelocal, kind 1 = videoHistory (both by column "id").
 */
public final class IdDaoAction implements Function1 {

    public final int kind;
    public final int id;

    /**
     * The id comes first and the kind second. For example, deleteImage(5) builds IdDaoAction(5,
     * 0).
     */
    public IdDaoAction(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument must be a connection for kinds 0 and 1.
        switch (kind) {
            case 0:
                return ImageDao_Impl.deleteImageById(id, (r8.a_2) arg0);
            case 1:
                return VideoHistoryDao_Impl.deleteVideoById(id, (r8.a_2) arg0);
            // Any other kind casts the argument to Integer, which throws ClassCastException for a
            // non-Integer. It then always throws IndexOutOfBoundsException with the id in the
            // message.
            default: {
                ((Integer) arg0).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + id + ".");
            }
        }
    }
}
