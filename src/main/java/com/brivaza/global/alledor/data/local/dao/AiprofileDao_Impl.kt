/*
 * Stores and reads AiProfileLocal rows in the AiProfile table through Room's connection helpers.
 * The constructor builds one insert adapter and one update adapter. Each adapter binds the nine
 * entity fields to SQL parameters in column order, with the two image lists flattened to text by
 * ListUtils.join. Writes run in a transaction on a writable connection. The query runs read-only
 * and rebuilds each entity by splitting the stored text back on commas. The positional bindings in
 * bind and the column names in getAllProfilePack must stay in step with the table's columns.
 */
package com.brivaza.global.alledor.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

import androidx.sqlite.SQLiteStatement

import app.util.ListUtils

import java.util.Collections

@Suppress("unchecked_cast")
public class AiprofileDao_Impl(
  __db: RoomDatabase,
) : AiprofileDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; INSERT OR REPLACE means a row whose key
   * collides is replaced rather than rejected.
   */
  private val __insertAdapterOfAiProfileLocal: EntityInsertAdapter<AiProfileLocal>

  private val __updateAdapterOfAiProfileLocal: EntityDeleteOrUpdateAdapter<AiProfileLocal>

  /**
   * Only its join function is used here, to turn each image list into one text value before
   * binding.
   */
  private val __converters: ListUtils = ListUtils
  init {
    this.__db = __db
    this.__insertAdapterOfAiProfileLocal =
        object : EntityInsertAdapter<AiProfileLocal>() {
      // nullif(?, 0) turns an id of 0 into NULL, so such an entity is inserted without a key of
      // its own. Any other id is kept and, under OR REPLACE, overwrites the row with that key.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AiProfile` (`id`,`name`,`user_id`,`task_id`,`created_at`,`purchased_option`,`status`,`images`,`remoteImages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Parameter indexes 1 to 9 follow the column list in createQuery; each nullable text field
      // binds NULL rather than text when it is null.
      override fun bind(statement: SQLiteStatement, entity: AiProfileLocal) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.name)
        }
        if (entity.user_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.user_id)
        }
        if (entity.task_id == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.task_id)
        }
        statement.bindLong(5, entity.created_at)
        if (entity.purchased_option == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.purchased_option)
        }
        if (entity.status == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.status)
        }
        // If join gives null, the column gets NULL, which the query later reads back as an empty
        // list.
        val _tmp: String? = __converters.join(entity.images)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        val _tmp_1: String? = __converters.join(entity.remoteImages)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
      }
    }
    this.__updateAdapterOfAiProfileLocal =
        object : EntityDeleteOrUpdateAdapter<AiProfileLocal>() {
      // OR ABORT makes a constraint failure undo this statement and throw. The WHERE clause
      // matches on the entity's id, so an update with no matching row changes nothing.
      override fun createQuery(): String =
          "UPDATE OR ABORT `AiProfile` SET `id` = ?,`name` = ?,`user_id` = ?,`task_id` = ?,`created_at` = ?,`purchased_option` = ?,`status` = ?,`images` = ?,`remoteImages` = ? WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: AiProfileLocal) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.name)
        }
        if (entity.user_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.user_id)
        }
        if (entity.task_id == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.task_id)
        }
        statement.bindLong(5, entity.created_at)
        if (entity.purchased_option == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.purchased_option)
        }
        if (entity.status == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.status)
        }
        val _tmp: String? = __converters.join(entity.images)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        val _tmp_1: String? = __converters.join(entity.remoteImages)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
        // The tenth parameter feeds the WHERE clause, and parameter 1 binds the same id, so an
        // update never changes a row's key.
        statement.bindLong(10, entity.id.toLong())
      }
    }
  }

  /**
   * insertAndReturnId gives the row id of the inserted or replacing row.
   */
  override suspend fun insertProfilePack(profilePack: AiProfileLocal): Long? =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAiProfileLocal.insertAndReturnId(_connection, profilePack)
  }

  /**
   * Blocks the calling thread until the update's transaction finishes.
   */
  override fun updateProfilePack(profilePack: AiProfileLocal): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfAiProfileLocal.handle(_connection, profilePack)
      // The block's result is not used, so the affected-row count from handle is dropped.
      null
    }
  }


  override fun getAllProfilePack(): List<AiProfileLocal> {
    // Rows come back with the highest id first.
    val _sql: String = "SELECT * FROM aiprofile ORDER BY id DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name before stepping; a missing column throws
        // here instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedOption: Int = getColumnIndexOrThrow(_stmt, "purchased_option")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
        val _columnIndexOfRemoteImages: Int = getColumnIndexOrThrow(_stmt, "remoteImages")
        val _result: MutableList<AiProfileLocal> = ArrayList()
        while (_stmt.step()) {
          // The id is read as a 64-bit value and narrowed with toInt, so values outside the Int
          // range would wrap.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String? =
              if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
          val _tmpUserId: String? =
              if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          val _tmpTaskId: String? =
              if (_stmt.isNull(_columnIndexOfTaskId)) null else _stmt.getText(_columnIndexOfTaskId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedOption: String? =
              if (_stmt.isNull(_columnIndexOfPurchasedOption)) null else _stmt.getText(_columnIndexOfPurchasedOption)
          val _tmpStatus: String? =
              if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
          // Stored lists are comma-separated text.
          val _tmp: String? =
              if (_stmt.isNull(_columnIndexOfImages)) null else _stmt.getText(_columnIndexOfImages)
          // A null or empty value gives an empty list; anything else is split on commas. For
          // example, "a.png,b.png" gives two items.
          val _tmpImages: List<String> = if (_tmp.isNullOrEmpty()) emptyList() else _tmp.split(",")
          val _tmp_1: String? =
              if (_stmt.isNull(_columnIndexOfRemoteImages)) null else _stmt.getText(_columnIndexOfRemoteImages)
          val _tmpRemoteImages: List<String> =
              if (_tmp_1.isNullOrEmpty()) emptyList() else _tmp_1.split(",")
          // The five text fields are passed with !!, so a NULL in name, user_id, task_id,
          // purchased_option or status makes the whole call throw a NullPointerException.
          _result.add(
              AiProfileLocal(_tmpId, _tmpName!!, _tmpUserId!!, _tmpTaskId!!, _tmpCreatedAt,
                  _tmpPurchasedOption!!, _tmpStatus!!, _tmpImages, _tmpRemoteImages))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a null check
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no type converters for Room to supply to this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
  }
}
