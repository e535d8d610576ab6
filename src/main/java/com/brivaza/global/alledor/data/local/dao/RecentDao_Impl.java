/*
 * Keeps a table of recent prompts for a Room database: it inserts one RecentPrompt, clears the
 * whole table, and exposes all rows as LiveData in ascending id order. Writes run through
 * DBUtil.performSuspending on a writable connection inside a transaction, calling public static
 * entry points that forward to private bodies. Each body prepares one statement and closes it in a
 * finally block. A single EntityInsertAdapter, built in the constructor, serves every insert.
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

import com.brivaza.global.alledor.domain.entity.local.RecentPrompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
                // nullif(?, 0) binds an id of 0 as NULL so the table can supply the id, while a
                // nonzero id such as 4 is used as given and, with OR REPLACE, overwrites a
                // clashing row.
                return "INSERT OR REPLACE INTO `recent` (`id`,`prompt`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                             @NonNull final RecentPrompt value) {
                // Parameter 1 is id and 2 is prompt; a null prompt is stored as SQL NULL.
                statement.bindLong(1, value.getId());
                if (value.getPrompt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getPrompt());
                }
            }
        };
    }

    // Entry points used by the function objects that run these operations on a connection.
    public static List<RecentPrompt> queryAllRecent(final SQLiteConnection _connection) {
        return queryAllRecentBody(_connection);
    }

    // Static bridge so the insert lambda can reach the private instance body; the Long it returns
    // is the row id from insertAndReturnId.
    public static Long runInsertRecent(final RecentDao_Impl dao, final RecentPrompt prompt,
                                       final SQLiteConnection _connection) {
        return dao.insertRecentBody(prompt, _connection);
    }

    public static Unit deleteAllRecentRows(final SQLiteConnection _connection) {
        return deleteAllRecentBody(_connection);
    }

    @Override
    public Object insertRecent(final RecentPrompt prompt, final Continuation<? super Long> $completion) {
        // A null prompt fails here, before any database work starts.
        if (prompt == null) throw new NullPointerException();
        return DBUtil.performSuspending(__db, false, true,
                _connection -> runInsertRecent(this, prompt, _connection),
                $completion);
    }

    @Override
    public Object deleteAllRecent(final Continuation<? super Unit> $completion) {
        // The method reference passes the connection straight to deleteAllRecentRows inside a
        // writable transaction; on an empty table the delete changes nothing and still completes
        // with Unit.
        return DBUtil.performSuspending(__db, false, true,
                RecentDao_Impl::deleteAllRecentRows,
                $completion);
    }

    @Override
    public LiveData<List<RecentPrompt>> getAllRecent() {
        // Observers get a fresh list each time the recent table is invalidated, for example after
        // insertRecent or deleteAllRecent commits.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recent"}, false, RecentDao_Impl::queryAllRecent);
    }

    private static Unit deleteAllRecentBody(final SQLiteConnection _connection) {
        // There is no WHERE clause, so a single step removes every row.
        final String _sql = "DELETE FROM recent";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The finally block closes the statement even if the delete throws.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static List<RecentPrompt> queryAllRecentBody(final SQLiteConnection _connection) {
        // Oldest id first. An empty table yields an empty list.
        final String _sql = "SELECT * FROM recent order by id asc";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Columns are resolved by name once; a missing column throws rather than reading a
            // wrong slot.
            final int _cidId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cidPrompt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt");
            final List<RecentPrompt> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The 64-bit id is narrowed to int before the RecentPrompt is built.
                final int _id = (int) _stmt.getLong(_cidId);
                final String _prompt;
                if (_stmt.isNull(_cidPrompt)) {
                    _prompt = null;
                } else {
                    _prompt = _stmt.getText(_cidPrompt);
                }
                _result.add(new RecentPrompt(_id, _prompt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private Long insertRecentBody(final RecentPrompt prompt, final SQLiteConnection _connection) {
        return __insertionAdapterOfRecentPrompt.insertAndReturnId(_connection, prompt);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because id and prompt map directly to long and text.
        return Collections.emptyList();
    }
}
