/*
 * Stores and reads ImageLocal rows for a Room database. Each write method hands a lambda to
 * DBUtil.performSuspending, which calls a public static entry point, which in turn calls a private
 * body that prepares, binds, steps and closes one statement on the connection it is given. Every
 * insert goes through one EntityInsertAdapter, built once in the constructor and shared for the
 * DAO's lifetime. The read path is wrapped in LiveData that re-queries whenever the imagelocal
 * table changes.
 */
package com.brivaza.global.alledor.data.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.brivaza.global.alledor.domain.entity.local.ImageLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl extends ImageDao {

    private final RoomDatabase __db;

    // Built once per DAO; insertAndReturnId uses its query and bind callbacks for every insert.
    private final EntityInsertAdapter<ImageLocal> __insertionAdapterOfImageLocal;

    public ImageDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfImageLocal = new EntityInsertAdapter<ImageLocal>() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets its id
                // from the table, while an id such as 7 is written as given; OR REPLACE then
                // overwrites a row that clashes on a unique column instead of failing.
                return "INSERT OR REPLACE INTO `ImageLocal` (`id`,`path`,`prompt`,`from`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                             @NonNull final ImageLocal value) {
                // Parameters are 1-based and follow the column list order: id, path, prompt, from;
                // each null text field is bound as SQL NULL.
                statement.bindLong(1, value.getId());
                if (value.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getPath());
                }
                if (value.getPrompt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getPrompt());
                }
                if (value.getFrom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getFrom());
                }
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static List<ImageLocal> queryAllImages(final SQLiteConnection _connection) {
        return queryAllImagesBody(_connection);
    }

    // Static so the insert lambda can reach the private instance body; the Long it returns is the
    // row id from insertAndReturnId.
    public static Long runInsertImage(final ImageDao_Impl dao, final ImageLocal image,
                                      final SQLiteConnection _connection) {
        return dao.insertImageBody(image, _connection);
    }

    public static Unit deleteImageById(final int imageId, final SQLiteConnection _connection) {
        return deleteImageBody(imageId, _connection);
    }

    @Override
    public Object insertImage(final ImageLocal image,
                              final Continuation<? super Long> $completion) {
        // A null image is rejected here, before any connection is taken or transaction opened.
        if (image == null) throw new NullPointerException();
        // The flags ask for a writable connection inside a transaction; the call suspends the
        // coroutine, and the Object result follows the Kotlin suspend convention of either the
        // value or the suspended marker.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> runInsertImage(this, image, _connection),
                $completion);
    }

    @Override
    public Object deleteImage(final int imageId, final Continuation<? super Unit> $completion) {
        // Same writable, transactional path as insertImage; an id with no matching row deletes
        // nothing and still completes with Unit.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> deleteImageById(imageId, _connection),
                $completion);
    }

    @Override
    public LiveData<List<ImageLocal>> getAllImage() {
        // The LiveData watches the imagelocal table and reruns queryAllImages outside a
        // transaction whenever that table is invalidated, for example after insertImage or
        // deleteImage commits.
        return __db.getInvalidationTracker().createLiveData(new String[]{"imagelocal"}, false, ImageDao_Impl::queryAllImages);
    }

    private static Unit deleteImageBody(final int imageId, final SQLiteConnection _connection) {
        final String _sql = "DELETE FROM imagelocal WHERE id=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // The finally block closes the prepared statement even when binding or stepping throws.
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, imageId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static List<ImageLocal> queryAllImagesBody(final SQLiteConnection _connection) {
        // Highest id first, so ids 3, 8, 5 come back as 8, 5, 3; an empty table yields an empty
        // list.
        final String _sql = "SELECT * FROM imagelocal ORDER BY id DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // instead of reading the wrong slot.
            final int _cidId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cidPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            final int _cidPrompt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt");
            final int _cidFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "from");
            final List<ImageLocal> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The stored 64-bit id is narrowed to int, so only values within int range come
                // back unchanged.
                final int _id = (int) _stmt.getLong(_cidId);
                final String _path;
                // SQL NULL in path, prompt or from becomes a null field on the ImageLocal.
                if (_stmt.isNull(_cidPath)) {
                    _path = null;
                } else {
                    _path = _stmt.getText(_cidPath);
                }
                final String _prompt;
                if (_stmt.isNull(_cidPrompt)) {
                    _prompt = null;
                } else {
                    _prompt = _stmt.getText(_cidPrompt);
                }
                final String _from;
                if (_stmt.isNull(_cidFrom)) {
                    _from = null;
                } else {
                    _from = _stmt.getText(_cidFrom);
                }
                _result.add(new ImageLocal(_id, _path, _prompt, _from));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertImageBody(final ImageLocal image, final SQLiteConnection _connection) {
        // Returns the row id the insert produced, which for an id of 0 is the one the table
        // assigned.
        return __insertionAdapterOfImageLocal.insertAndReturnId(_connection, image);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column is bound and read as a plain long or
        // text.
        return Collections.emptyList();
    }
}
