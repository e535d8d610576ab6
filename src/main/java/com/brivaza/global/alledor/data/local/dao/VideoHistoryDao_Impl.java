/*
 * Each write goes through DBUtil.performSuspending with a lambda that calls a public static entry
 * point, which forwards to a private body working on the connection it is given. The insert body
 * uses one EntityInsertAdapter, created in the constructor and kept for the DAO's lifetime. The
 * delete and read bodies each prepare a single statement and close it in a finally block. The read
 * is exposed as LiveData that the invalidation tracker refreshes when the table changes.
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

import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the videoHistory table. It provides a replace-on-clash insert, delete by id, and a list
 * read ordered by ascending id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoHistoryDao_Impl extends VideoHistoryDao {

    private final RoomDatabase __db;

    // The adapter's createQuery and bind are what insertAndReturnId uses on every call to
    // insertVideo.
    private final EntityInsertAdapter<VideoHistoryModel> __insertionAdapterOfVideoHistoryModel;

    public VideoHistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfVideoHistoryModel = new EntityInsertAdapter<VideoHistoryModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) makes an id of 0 NULL so the table supplies the id; a nonzero id
                // such as 12 is written as given and replaces any row it clashes with.
                return "INSERT OR REPLACE INTO `videoHistory` (`id`,`path`,`prompt`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                             @NonNull final VideoHistoryModel value) {
                // Bind positions follow the column list: 1 id, 2 path, 3 prompt; a null path or
                // prompt is stored as SQL NULL.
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
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static Long runInsertVideo(final VideoHistoryDao_Impl dao, final VideoHistoryModel videoHistory,
                                      final SQLiteConnection _connection) {
        // Returns the row id produced by the insert, which is the assigned one when the model's id
        // was 0.
        return dao.insertVideoBody(videoHistory, _connection);
    }

    public static List<VideoHistoryModel> queryAllVideos(final SQLiteConnection _connection) {
        return queryAllVideosBody(_connection);
    }

    public static Unit deleteVideoById(final int id, final SQLiteConnection _connection) {
        return deleteVideoBody(id, _connection);
    }

    @Override
    public Object insertVideo(final VideoHistoryModel videoHistory,
                              final Continuation<? super Long> $completion) {
        // A null model fails here, before a connection or transaction is taken.
        if (videoHistory == null) throw new NullPointerException();
        // Runs on a writable connection inside a transaction and suspends the caller; the Object
        // return carries either the Long or the coroutine's suspended marker.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> runInsertVideo(this, videoHistory, _connection),
                $completion);
    }

    @Override
    public Object deleteVideo(final int id, final Continuation<? super Unit> $completion) {
        // An id with no matching row deletes nothing and still completes with Unit.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> deleteVideoById(id, _connection),
                $completion);
    }

    @Override
    public LiveData<List<VideoHistoryModel>> getAllVideo() {
        // Reruns queryAllVideos outside a transaction whenever videoHistory is invalidated, so
        // inserts and deletes made through this DAO reach observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"videoHistory"}, false, VideoHistoryDao_Impl::queryAllVideos);
    }

    private static Unit deleteVideoBody(final int id, final SQLiteConnection _connection) {
        final String _sql = "DELETE FROM videoHistory WHERE id=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // The finally block closes the statement even if binding or stepping throws.
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static List<VideoHistoryModel> queryAllVideosBody(final SQLiteConnection _connection) {
        // Lowest id first, so ids 9, 4, 7 come back as 4, 7, 9. An empty table gives an empty
        // list.
        final String _sql = "SELECT * FROM videoHistory order by id asc";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column indexes are resolved by name once; a missing column throws rather than
            // reading a wrong slot.
            final int _cidId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cidPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            final int _cidPrompt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt");
            final List<VideoHistoryModel> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The stored long id is narrowed to int for the model.
                final int _id = (int) _stmt.getLong(_cidId);
                final String _path;
                // SQL NULL in path or prompt becomes a null field on the model.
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
                _result.add(new VideoHistoryModel(_id, _path, _prompt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertVideoBody(final VideoHistoryModel videoHistory,
                                 final SQLiteConnection _connection) {
        return __insertionAdapterOfVideoHistoryModel.insertAndReturnId(_connection, videoHistory);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed, since all columns map to long or text.
        return Collections.emptyList();
    }
}
