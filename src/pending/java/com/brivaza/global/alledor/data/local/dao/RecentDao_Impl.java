package com.brivaza.global.alledor.data.local.dao;

import app.alledor.callback.SwitchLambda;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.k1_2;

import com.brivaza.global.alledor.domain.entity.local.RecentPrompt;

import j9.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * DAO for the recent prompts table. It has the same shape as the image DAO, but its delete clears
 * the whole table instead of one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDao_Impl extends RecentDao {

    private final RoomDatabase __db;

    private final EntityInsertAdapter<RecentPrompt> __insertionAdapterOfRecentPrompt;

    public RecentDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfRecentPrompt = new EntityInsertAdapter<RecentPrompt>() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif stores an id of 0 as NULL rather than as key 0. With OR REPLACE, a
                // nonzero id that already exists is overwritten.
                return "INSERT OR REPLACE INTO `recent` (`id`,`prompt`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(@NonNull final r8.c_2 statement,
                             @NonNull final RecentPrompt value) {
                // Index 1 is the nullif placeholder and index 2 is the prompt, as in the column
                // list.
                statement.c(1, value.getId());
                // A null prompt takes its own branch instead of being passed on as a string.
                if (value.getPrompt() == null) {
                    statement.g(2);
                } else {
                    statement.E(2, value.getPrompt());
                }
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static List<RecentPrompt> queryAllRecent(final r8.a_2 _connection) {
        return queryAllRecentBody(_connection);
    }

    public static Long runInsertRecent(final RecentDao_Impl dao, final RecentPrompt prompt,
                                       final r8.a_2 _connection) {
        return dao.insertRecentBody(prompt, _connection);
    }

    public static Unit deleteAllRecentRows(final r8.a_2 _connection) {
        return deleteAllRecentBody(_connection);
    }

    @Override
    public Object insertRecent(final RecentPrompt prompt, final yq.a_2<? super Long> $completion) {
        // A null prompt object fails here, before any database work is scheduled.
        if (prompt == null) throw new NullPointerException();
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new SwitchLambda(8, this, prompt),
                $completion);
    }

    @Override
    public Object deleteAllRecent(final yq.a_2<? super Unit> $completion) {
        return com.bumptech.glide.f_2.Q(__db, false, true,
                new k1_2(25),
                $completion);
    }

    @Override
    public LiveData<List<RecentPrompt>> getAllRecent() {
        return __db.getInvalidationTracker().b(new String[]{"recent"}, new k1_2(24));
    }

    private static Unit deleteAllRecentBody(final r8.a_2 _connection) {
        // There is no WHERE clause, so every row goes. On an empty table this changes nothing.
        final String _sql = "DELETE FROM recent";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            _stmt.C0();
            return Unit.a;
        } finally {
            // Closed even when stepping throws.
            _stmt.close();
        }
    }

    private static List<RecentPrompt> queryAllRecentBody(final r8.a_2 _connection) {
        // Newest id first. An empty table yields an empty list.
        final String _sql = "SELECT * FROM recent ORDER BY id DESC";
        final r8.c_2 _stmt = _connection.G0(_sql);
        try {
            final int _cidId = r_2.D(_stmt, "id");
            final int _cidPrompt = r_2.D(_stmt, "prompt");
            final List<RecentPrompt> _result = new ArrayList<>();
            while (_stmt.C0()) {
                // Narrowed to int to fit the entity, so an id beyond int range would not keep its
                // value.
                final int _id = (int) _stmt.getLong(_cidId);
                final String _prompt;
                if (_stmt.isNull(_cidPrompt)) {
                    _prompt = null;
                } else {
                    _prompt = _stmt.q0(_cidPrompt);
                }
                _result.add(new RecentPrompt(_id, _prompt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertRecentBody(final RecentPrompt prompt, final r8.a_2 _connection) {
        return __insertionAdapterOfRecentPrompt.insertAndReturnId(_connection, prompt);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed, since both columns map to an int or a String.
        return Collections.emptyList();
    }
}
