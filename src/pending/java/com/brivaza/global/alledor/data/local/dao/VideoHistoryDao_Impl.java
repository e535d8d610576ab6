package com.brivaza.global.alledor.data.local.dao;

import app.alledor.callback.SwitchLambda;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.k1_2;

import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel;

import j9.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * DAO for the videoHistory table. It provides a replace-on-clash insert, delete by id, and a list
 * read ordered by descending id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoHistoryDao_Impl extends VideoHistoryDao {

    private final RoomDatabase __db;

    private final EntityInsertAdapter<VideoHistoryModel> __insertionAdapterOfVideoHistoryModel;

    public VideoHistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfVideoHistoryModel = new EntityInsertAdapter<VideoHistoryModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif sends an id of 0 as NULL, so a new entity with the default 0 is not
                // stored under key 0. With OR REPLACE, an existing nonzero id overwrites its row.
                return "INSERT OR REPLACE INTO `videoHistory` (`id`,`path`,`prompt`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final r8.c_2 statement,
                             @NonNull final VideoHistoryModel value) {
                // Index 1 is the nullif placeholder, index 2 is path and index 3 is prompt,
                // matching the column list.
                statement.c(1, value.getId());
                // Null path and prompt values each take their own branch instead of being passed
                // as strings.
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
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static Long runInsertVideo(final VideoHistoryDao_Impl dao, final VideoHistoryModel videoHistory,
                                      final r8.a_2 _connection) {
        return dao.insertVideoBody(videoHistory, _connection);
    }

    public static List<VideoHistoryModel> queryAllVideos(final r8.a_2 _connection) {
        return queryAllVideosBody(_connection);
    }

    public static Unit deleteVideoById(final int id, final r8.a_2 _connection) {
        return deleteVideoBody(id, _connection);
    }

    @Override
    public Object insertVideo(final VideoHistoryModel videoHistory,
                              final yq.a_2<? super Long> $completion) {
        // A null model fails here, before any database work is scheduled.
        if (videoHistory == null) throw new NullPointerException();
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new SwitchLambda(9, this, videoHistory),
                $completion);
    }

    @Override
    public Object deleteVideo(final int id, final yq.a_2<? super Unit> $completion) {
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new IdDaoAction(id, 1),
                $completion);
    }

    @Override
    public LiveData<List<VideoHistoryModel>> getAllVideo() {
        // Same table spelling as in the insert, select and delete statements.
        return __db.getInvalidationTracker().b(new String[]{"videoHistory"}, new k1_2(26));
    }

    private static Unit deleteVideoBody(final int id, final r8.a_2 _connection) {
        final String _sql = "DELETE FROM videoHistory WHERE id=?";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            final int _argIndex = 1;
            // An id with no matching row deletes nothing and still returns Unit.
            _stmt.c(_argIndex, id);
            _stmt.C0();
            return Unit.a;
        } finally {
            // Closed even when binding or stepping throws.
            _stmt.close();
        }
    }

    private static List<VideoHistoryModel> queryAllVideosBody(final r8.a_2 _connection) {
        // Highest id first, so ids 4, 7, 9 come back as 9, 7, 4. An empty table gives an empty
        // list.
        final String _sql = "SELECT * FROM videoHistory ORDER BY id DESC";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            // Column positions are fixed once, before the loop, and reused for every row.
            final int _cidId = r_2.D(_stmt, "id");
            final int _cidPath = r_2.D(_stmt, "path");
            final int _cidPrompt = r_2.D(_stmt, "prompt");
            final List<VideoHistoryModel> _result = new ArrayList<>();
            while (_stmt.C0()) {
                // Narrowed from long to int to fit the model, so an id above 2147483647 would not
                // keep its value.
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
                _result.add(new VideoHistoryModel(_id, _path, _prompt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertVideoBody(final VideoHistoryModel videoHistory,
                                 final r8.a_2 _connection) {
        return __insertionAdapterOfVideoHistoryModel.insertAndReturnId(_connection, videoHistory);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed, since every column maps to an int or a String.
        return Collections.emptyList();
    }
}
