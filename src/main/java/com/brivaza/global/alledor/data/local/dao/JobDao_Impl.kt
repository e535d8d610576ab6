/*
 * Implements JobDao for the video_jobs table on top of a RoomDatabase. Each public method gets a
 * connection and hands it to a private lambda helper. Writes use performSuspending with isReadOnly
 * false and inTransaction true, lookups run read-only without a transaction, and getAllJobs uses
 * createFlow watching video_jobs. Each helper prepares its SQL, binds arguments by 1-based index,
 * steps, and closes the statement in finally. Rows are mapped column by column into
 * VideoJobEntity, with status kept as the enum constant's name and turned back by
 * JobStatus.valueOf. Inserts go through one reusable adapter using INSERT OR REPLACE.
 */
package com.brivaza.global.alledor.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import app.util.ListUtils
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class JobDao_Impl(
  __db: RoomDatabase,
) : JobDao {
  /**
   * Database that every method passes to performSuspending or createFlow; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used only by insertOrUpdate; its bind fills the ten placeholders in the
   * same column order as the SQL.
   */
  private val __insertAdapterOfVideoJobEntity: EntityInsertAdapter<VideoJobEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVideoJobEntity = object : EntityInsertAdapter<VideoJobEntity>() {
      // The column list and the bind indexes 1 to 10 below must stay in step, so adding or moving
      // a column means changing both. On a conflict with a unique or primary key, SQLite deletes
      // the old row and inserts this one.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `video_jobs` (`jobId`,`bitmapPath`,`prompt`,`status`,`outputUrl`,`gifOutput`,`gif`,`urlTemplate`,`taskId`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Each nullable text field binds SQL NULL when null and its text otherwise; createdAt is
      // bound as an integer.
      public override fun bind(statement: SQLiteStatement, entity: VideoJobEntity) {
        if (entity.jobId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.jobId)
        }
        if (entity.bitmapPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.bitmapPath)
        }
        if (entity.prompt == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.prompt)
        }
        // status is written as the constant's name, the same text the readers pass to
        // JobStatus.valueOf, so renaming a constant leaves rows written under the old name
        // unreadable.
        val _tmp: String? = entity.status.name
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        if (entity.outputUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.outputUrl)
        }
        if (entity.gifOutput == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.gifOutput)
        }
        if (entity.gif == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.gif)
        }
        if (entity.urlTemplate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.urlTemplate)
        }
        if (entity.taskId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.taskId)
        }
        statement.bindLong(10, entity.createdAt)
      }
    }
  }

  private val __converters: ListUtils = ListUtils

  /**
   * Runs in a write transaction. Because a conflicting row is replaced whole, every column takes
   * the entity's value, so a null outputUrl, gifOutput or taskId overwrites what was stored.
   */
  public override suspend fun insertOrUpdate(entity: VideoJobEntity): Unit = performSuspending(__db, false, true) { _connection -> lambdaInsertOrUpdate(entity, _connection) }

  /**
   * Not suspending: createFlow runs the query when collected and again after each write to
   * video_jobs through this database, emitting a fresh list each time; false means the read is not
   * wrapped in a transaction.
   */
  public override fun getAllJobs(): Flow<List<VideoJobEntity>> {
    return createFlow(__db, false, arrayOf("video_jobs")) { _connection -> lambdaGetAllJobs(_connection) }
  }

  /**
   * Read-only lookup without a transaction; returns an empty list when no row has this status.
   */
  public override suspend fun getJobsByStatus(status: JobStatus): List<VideoJobEntity> {
    return performSuspending(__db, true, false) { _connection -> lambdaGetJobsByStatus(status, _connection) }
  }

  /**
   * Returns null when no row has this jobId.
   */
  public override suspend fun getJobById(jobId: String): VideoJobEntity? {
    return performSuspending(__db, true, false) { _connection -> lambdaGetJobById(jobId, _connection) }
  }

  /**
   * Deletes every row; an active getAllJobs flow then emits an empty list.
   */
  public override suspend fun clearAllJobs(): Unit = performSuspending(__db, false, true) { _connection -> lambdaClearAllJobs(_connection) }

  /**
   * Removes only rows whose bitmapPath equals the argument exactly.
   */
  public override suspend fun clearJobsByBitMapPath(bitmapPath: String) {
    performSuspending(__db, false, true) { _connection -> lambdaClearJobsByBitMapPath(bitmapPath, _connection) }
  }

  /**
   * Changes only status and outputUrl of the matching row. outputUrl is written even when null, so
   * passing null clears it. An unmatched jobId changes nothing and raises no error. The helper
   * takes its arguments in the order status, outputUrl, jobId.
   */
  public override suspend fun updateJobStatus(
    jobId: String,
    status: JobStatus,
    outputUrl: String?,
  ) {
    performSuspending(__db, false, true) { _connection -> lambdaUpdateJobStatus(status, outputUrl, jobId, _connection) }
  }

  /**
   * The adapter prepares its INSERT OR REPLACE, binds the entity and executes it on this
   * connection.
   */
  private fun lambdaInsertOrUpdate(entity: VideoJobEntity, _connection: SQLiteConnection) {
    __insertAdapterOfVideoJobEntity.insert(_connection, entity)
  }

  private fun lambdaGetJobsByStatus(status: JobStatus, _connection: SQLiteConnection): List<VideoJobEntity> {
    // The single placeholder receives the status name, matching how bind stores it.
    val _sql: String = "SELECT * FROM video_jobs WHERE status = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = status.name
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // Indexes are looked up once before the loop; getColumnIndexOrThrow throws if the result
      // lacks one of these columns.
      val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
      val _columnIndexOfBitmapPath: Int = getColumnIndexOrThrow(_stmt, "bitmapPath")
      val _columnIndexOfPrompt: Int = getColumnIndexOrThrow(_stmt, "prompt")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfOutputUrl: Int = getColumnIndexOrThrow(_stmt, "outputUrl")
      val _columnIndexOfGifOutput: Int = getColumnIndexOrThrow(_stmt, "gifOutput")
      val _columnIndexOfGif: Int = getColumnIndexOrThrow(_stmt, "gif")
      val _columnIndexOfUrlTemplate: Int = getColumnIndexOrThrow(_stmt, "urlTemplate")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _result: MutableList<VideoJobEntity> = mutableListOf()
      // step moves to the next row and returns false after the last one, so no match yields the
      // empty list created above.
      while (_stmt.step()) {
        val _item: VideoJobEntity
        val _tmpJobId: String?
        if (_stmt.isNull(_columnIndexOfJobId)) {
          _tmpJobId = null
        } else {
          _tmpJobId = _stmt.getText(_columnIndexOfJobId)
        }
        val _tmpBitmapPath: String?
        if (_stmt.isNull(_columnIndexOfBitmapPath)) {
          _tmpBitmapPath = null
        } else {
          _tmpBitmapPath = _stmt.getText(_columnIndexOfBitmapPath)
        }
        val _tmpPrompt: String?
        if (_stmt.isNull(_columnIndexOfPrompt)) {
          _tmpPrompt = null
        } else {
          _tmpPrompt = _stmt.getText(_columnIndexOfPrompt)
        }
        val _tmpStatus: JobStatus
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfStatus)
        }
        // A NULL status fails at !! with NullPointerException, and text naming no constant makes
        // valueOf throw IllegalArgumentException, aborting the whole query.
        _tmpStatus = JobStatus.valueOf(_tmp_1!!)
        val _tmpOutputUrl: String?
        if (_stmt.isNull(_columnIndexOfOutputUrl)) {
          _tmpOutputUrl = null
        } else {
          _tmpOutputUrl = _stmt.getText(_columnIndexOfOutputUrl)
        }
        val _tmpGifOutput: String?
        if (_stmt.isNull(_columnIndexOfGifOutput)) {
          _tmpGifOutput = null
        } else {
          _tmpGifOutput = _stmt.getText(_columnIndexOfGifOutput)
        }
        val _tmpGif: String?
        if (_stmt.isNull(_columnIndexOfGif)) {
          _tmpGif = null
        } else {
          _tmpGif = _stmt.getText(_columnIndexOfGif)
        }
        val _tmpUrlTemplate: String?
        if (_stmt.isNull(_columnIndexOfUrlTemplate)) {
          _tmpUrlTemplate = null
        } else {
          _tmpUrlTemplate = _stmt.getText(_columnIndexOfUrlTemplate)
        }
        val _tmpTaskId: String?
        if (_stmt.isNull(_columnIndexOfTaskId)) {
          _tmpTaskId = null
        } else {
          _tmpTaskId = _stmt.getText(_columnIndexOfTaskId)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        // Arguments are positional and must follow the constructor's order. jobId, bitmapPath,
        // prompt, gif and urlTemplate are asserted non-null with !!, so a NULL in any of them
        // throws; outputUrl, gifOutput and taskId may stay null.
        _item = VideoJobEntity(_tmpJobId!!,_tmpBitmapPath!!,_tmpPrompt!!,_tmpStatus,_tmpOutputUrl,_tmpGifOutput,_tmpGif!!,_tmpUrlTemplate!!,_tmpTaskId,_tmpCreatedAt)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on return and on any exception, so the statement is closed either way.
      _stmt.close()
    }
  }

  private fun lambdaGetAllJobs(_connection: SQLiteConnection): List<VideoJobEntity> {
    // status DESC compares the stored name text, not enum order: a name beginning with Z sorts
    // before one beginning with A. Rows with equal status come back in no defined order.
    val _sql: String = "SELECT * FROM video_jobs ORDER BY status DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
      val _columnIndexOfBitmapPath: Int = getColumnIndexOrThrow(_stmt, "bitmapPath")
      val _columnIndexOfPrompt: Int = getColumnIndexOrThrow(_stmt, "prompt")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfOutputUrl: Int = getColumnIndexOrThrow(_stmt, "outputUrl")
      val _columnIndexOfGifOutput: Int = getColumnIndexOrThrow(_stmt, "gifOutput")
      val _columnIndexOfGif: Int = getColumnIndexOrThrow(_stmt, "gif")
      val _columnIndexOfUrlTemplate: Int = getColumnIndexOrThrow(_stmt, "urlTemplate")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _result: MutableList<VideoJobEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: VideoJobEntity
        val _tmpJobId: String?
        if (_stmt.isNull(_columnIndexOfJobId)) {
          _tmpJobId = null
        } else {
          _tmpJobId = _stmt.getText(_columnIndexOfJobId)
        }
        val _tmpBitmapPath: String?
        if (_stmt.isNull(_columnIndexOfBitmapPath)) {
          _tmpBitmapPath = null
        } else {
          _tmpBitmapPath = _stmt.getText(_columnIndexOfBitmapPath)
        }
        val _tmpPrompt: String?
        if (_stmt.isNull(_columnIndexOfPrompt)) {
          _tmpPrompt = null
        } else {
          _tmpPrompt = _stmt.getText(_columnIndexOfPrompt)
        }
        val _tmpStatus: JobStatus
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfStatus)
        }
        // Same status rules as getJobsByStatus: NULL or an unknown name throws.
        _tmpStatus = JobStatus.valueOf(_tmp!!)
        val _tmpOutputUrl: String?
        if (_stmt.isNull(_columnIndexOfOutputUrl)) {
          _tmpOutputUrl = null
        } else {
          _tmpOutputUrl = _stmt.getText(_columnIndexOfOutputUrl)
        }
        val _tmpGifOutput: String?
        if (_stmt.isNull(_columnIndexOfGifOutput)) {
          _tmpGifOutput = null
        } else {
          _tmpGifOutput = _stmt.getText(_columnIndexOfGifOutput)
        }
        val _tmpGif: String?
        if (_stmt.isNull(_columnIndexOfGif)) {
          _tmpGif = null
        } else {
          _tmpGif = _stmt.getText(_columnIndexOfGif)
        }
        val _tmpUrlTemplate: String?
        if (_stmt.isNull(_columnIndexOfUrlTemplate)) {
          _tmpUrlTemplate = null
        } else {
          _tmpUrlTemplate = _stmt.getText(_columnIndexOfUrlTemplate)
        }
        val _tmpTaskId: String?
        if (_stmt.isNull(_columnIndexOfTaskId)) {
          _tmpTaskId = null
        } else {
          _tmpTaskId = _stmt.getText(_columnIndexOfTaskId)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        // Same null rules as getJobsByStatus: a NULL in any of the five !! fields throws.
        _item = VideoJobEntity(_tmpJobId!!,_tmpBitmapPath!!,_tmpPrompt!!,_tmpStatus,_tmpOutputUrl,_tmpGifOutput,_tmpGif!!,_tmpUrlTemplate!!,_tmpTaskId,_tmpCreatedAt)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * jobId is nullable here, though getJobById passes a non-null String. A bound NULL would match
   * no row, since jobId = NULL is never true in SQL, and the result would then be null.
   */
  private fun lambdaGetJobById(jobId: String?, _connection: SQLiteConnection): VideoJobEntity? {
    val _sql: String = "SELECT * FROM video_jobs WHERE jobId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (jobId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, jobId)
      }
      val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
      val _columnIndexOfBitmapPath: Int = getColumnIndexOrThrow(_stmt, "bitmapPath")
      val _columnIndexOfPrompt: Int = getColumnIndexOrThrow(_stmt, "prompt")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfOutputUrl: Int = getColumnIndexOrThrow(_stmt, "outputUrl")
      val _columnIndexOfGifOutput: Int = getColumnIndexOrThrow(_stmt, "gifOutput")
      val _columnIndexOfGif: Int = getColumnIndexOrThrow(_stmt, "gif")
      val _columnIndexOfUrlTemplate: Int = getColumnIndexOrThrow(_stmt, "urlTemplate")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _result: VideoJobEntity?
      if (_stmt.step()) {
        val _tmpJobId: String?
        if (_stmt.isNull(_columnIndexOfJobId)) {
          _tmpJobId = null
        } else {
          _tmpJobId = _stmt.getText(_columnIndexOfJobId)
        }
        val _tmpBitmapPath: String?
        if (_stmt.isNull(_columnIndexOfBitmapPath)) {
          _tmpBitmapPath = null
        } else {
          _tmpBitmapPath = _stmt.getText(_columnIndexOfBitmapPath)
        }
        val _tmpPrompt: String?
        if (_stmt.isNull(_columnIndexOfPrompt)) {
          _tmpPrompt = null
        } else {
          _tmpPrompt = _stmt.getText(_columnIndexOfPrompt)
        }
        val _tmpStatus: JobStatus
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfStatus)
        }
        _tmpStatus = JobStatus.valueOf(_tmp!!)
        val _tmpOutputUrl: String?
        if (_stmt.isNull(_columnIndexOfOutputUrl)) {
          _tmpOutputUrl = null
        } else {
          _tmpOutputUrl = _stmt.getText(_columnIndexOfOutputUrl)
        }
        val _tmpGifOutput: String?
        if (_stmt.isNull(_columnIndexOfGifOutput)) {
          _tmpGifOutput = null
        } else {
          _tmpGifOutput = _stmt.getText(_columnIndexOfGifOutput)
        }
        val _tmpGif: String?
        if (_stmt.isNull(_columnIndexOfGif)) {
          _tmpGif = null
        } else {
          _tmpGif = _stmt.getText(_columnIndexOfGif)
        }
        val _tmpUrlTemplate: String?
        if (_stmt.isNull(_columnIndexOfUrlTemplate)) {
          _tmpUrlTemplate = null
        } else {
          _tmpUrlTemplate = _stmt.getText(_columnIndexOfUrlTemplate)
        }
        val _tmpTaskId: String?
        if (_stmt.isNull(_columnIndexOfTaskId)) {
          _tmpTaskId = null
        } else {
          _tmpTaskId = _stmt.getText(_columnIndexOfTaskId)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        _result = VideoJobEntity(_tmpJobId!!,_tmpBitmapPath!!,_tmpPrompt!!,_tmpStatus,_tmpOutputUrl,_tmpGifOutput,_tmpGif!!,_tmpUrlTemplate!!,_tmpTaskId,_tmpCreatedAt)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * A single step executes the DELETE; there is no result to read.
   */
  private fun lambdaClearAllJobs(_connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM video_jobs"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun lambdaClearJobsByBitMapPath(
    bitmapPath: String?,
    _connection: SQLiteConnection,
  ) {
    // As with any = comparison in SQL, a NULL bitmapPath matches no rows, so nothing is deleted.
    val _sql: String = "DELETE FROM video_jobs WHERE bitmapPath = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (bitmapPath == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, bitmapPath)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Called by updateJobStatus inside a write transaction, and by TransactionBlock's mode 0 with
   * whatever connection it is given.
   */
  internal fun lambdaUpdateJobStatus(
    status: JobStatus,
    outputUrl: String?,
    jobId: String?,
    _connection: SQLiteConnection,
  ) {
    // Placeholders take, in order, the status name, outputUrl and jobId; reordering the SET or
    // WHERE terms requires changing the indexes bound below.
    val _sql: String = "Update video_jobs set status = ? , outputUrl = ? where jobId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = status.name
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      if (outputUrl == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, outputUrl)
      }
      _argIndex = 3
      if (jobId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, jobId)
      }
      // One step applies the update; zero rows are affected when no row has this jobId.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reports that no type converters are needed; status is converted inline through name and
   * valueOf.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
