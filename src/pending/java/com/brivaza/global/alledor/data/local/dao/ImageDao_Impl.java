package com.brivaza.global.alledor.data.local.dao;

import app.alledor.callback.SwitchLambda;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.k1_2;

import com.brivaza.global.alledor.domain.entity.local.ImageLocal;

import j9.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * DAO for the ImageLocal table. Inserts replace a row on a key clash, deletes go by id, and reads
 * list rows with the highest id first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl extends ImageDao {

    private final RoomDatabase __db;

    private final EntityInsertAdapter<ImageLocal> __insertionAdapterOfImageLocal;

    public ImageDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfImageLocal = new EntityInsertAdapter<ImageLocal>() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity still holding the default 0 is
                // never stored under the literal key 0. With OR REPLACE, a nonzero id that already
                // exists overwrites that row.
                return "INSERT OR REPLACE INTO `ImageLocal` (`id`,`path`,`prompt`,`from`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final r8.c_2 statement,
                             @NonNull final ImageLocal value) {
                // Index 1 is the nullif placeholder. Indexes 2 to 4 follow the column list order:
                // path, prompt, from.
                statement.c(1, value.getId());
                // Each nullable text field takes its own null branch instead of being passed on as
                // a string.
                if (value.getPath() == null) {
                    statement.g(2);
                } else {
                    statement.E(2, value.getPath());
                }
                if (value.getPrompt() == null) {
                    statement.g(3);
                } else {
                    statement.E(3, value.getPrompt());
                }
                if (value.getFrom() == null) {
                    statement.g(4);
                } else {
                    statement.E(4, value.getFrom());
                }
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static List<ImageLocal> queryAllImages(final r8.a_2 _connection) {
        return queryAllImagesBody(_connection);
    }

    public static Long runInsertImage(final ImageDao_Impl dao, final ImageLocal image,
                                      final r8.a_2 _connection) {
        return dao.insertImageBody(image, _connection);
    }

    public static Unit deleteImageById(final int imageId, final r8.a_2 _connection) {
        return deleteImageBody(imageId, _connection);
    }

    @Override
    public Object insertImage(final ImageLocal image,
                              final yq.a_2<? super Long> $completion) {
        // A null image fails here, before any database work is scheduled.
        if (image == null) throw new NullPointerException();
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new SwitchLambda(4, this, image),
                $completion);
    }

    @Override
    public Object deleteImage(final int imageId, final yq.a_2<? super Unit> $completion) {
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new IdDaoAction(imageId, 0),
                $completion);
    }

    @Override
    public LiveData<List<ImageLocal>> getAllImage() {
        // The lowercase name still matches `ImageLocal` in the insert, because SQLite table names
        // are case-insensitive.
        return __db.getInvalidationTracker().b(new String[]{"imagelocal"}, new k1_2(22));
    }

    private static Unit deleteImageBody(final int imageId, final r8.a_2 _connection) {
        final String _sql = "DELETE FROM imagelocal WHERE id=?";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            final int _argIndex = 1;
            // An id with no matching row deletes nothing and still returns Unit.
            _stmt.c(_argIndex, imageId);
            _stmt.C0();
            return Unit.a;
        } finally {
            _stmt.close();
        }
    }

    private static List<ImageLocal> queryAllImagesBody(final r8.a_2 _connection) {
        // Highest id first, so rows with ids 1, 2, 3 come back as 3, 2, 1. An empty table gives an
        // empty list, not null.
        final String _sql = "SELECT * FROM imagelocal ORDER BY id DESC";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            // Column positions are fixed once, before the row loop, and reused for every row.
            final int _cidId = r_2.D(_stmt, "id");
            final int _cidPath = r_2.D(_stmt, "path");
            final int _cidPrompt = r_2.D(_stmt, "prompt");
            final int _cidFrom = r_2.D(_stmt, "from");
            final List<ImageLocal> _result = new ArrayList<>();
            while (_stmt.C0()) {
                // The stored integer is narrowed to int to fit the entity, so a value above
                // 2147483647 would not keep its value.
                final int _id = (int) _stmt.getLong(_cidId);
                final String _path;
                if (_stmt.isNull(_cidPath)) {
                    _path = null;
                } else {
                    _path = _stmt.q0(_cidPath);
                }
                final String _prompt;
                if (_stmt.isNull(_cidPrompt)) {
                    _prompt = null;
                } else {
                    _prompt = _stmt.q0(_cidPrompt);
                }
                final String _from;
                if (_stmt.isNull(_cidFrom)) {
                    _from = null;
                } else {
                    _from = _stmt.q0(_cidFrom);
                }
                _result.add(new ImageLocal(_id, _path, _prompt, _from));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertImageBody(final ImageLocal image, final r8.a_2 _connection) {
        return __insertionAdapterOfImageLocal.insertAndReturnId(_connection, image);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to an int or a String.
        return Collections.emptyList();
    }
}
