/*
 * Room's concrete database over five tables: ImageLocal, recent, videoHistory, AiProfile and
 * video_jobs. The delegate from createOpenDelegate gives Room the fresh-install schema, the hooks
 * around migration, and the check that a database on disk matches this code after migrating.
 * getAutoMigrations supplies the step chain from version 6 up to 13. The same five table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and they must change together. Five getters build their DAO lazily under one
 * lock and share it with all callers.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import com.brivaza.global.alledor.data.local.dao.AiprofileDao;
import com.brivaza.global.alledor.data.local.dao.AiprofileDao_Impl;
import com.brivaza.global.alledor.data.local.dao.ImageDao;
import com.brivaza.global.alledor.data.local.dao.ImageDao_Impl;
import com.brivaza.global.alledor.data.local.dao.JobDao;
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl;
import com.brivaza.global.alledor.data.local.dao.RecentDao;
import com.brivaza.global.alledor.data.local.dao.RecentDao_Impl;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO is built at most once, by its getter below; volatile lets the unlocked first read
     * see an instance that another thread has fully published.
     */
    private volatile AiprofileDao _aiprofileDao;
    private volatile ImageDao _imageDao;
    private volatile JobDao _jobDao;
    private volatile RecentDao _recentDao;
    private volatile VideoHistoryDao _videoHistoryDao;

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // 14 is the schema version. The first hash is the same string createAllTables writes into
        // room_master_table, so Room can compare the stored row with this code's schema on open.
        return new RoomOpenDelegate(14, "a76b9663e61aed626d9d25e0d355df2b", "2c6cae327650f9caff29f9411d42dd5f") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageLocal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL DEFAULT '', `prompt` TEXT NOT NULL DEFAULT '', `from` TEXT DEFAULT '')");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL DEFAULT '')");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videoHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL DEFAULT '', `prompt` TEXT NOT NULL DEFAULT '')");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AiProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `task_id` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL, `purchased_option` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `images` TEXT NOT NULL, `remoteImages` TEXT NOT NULL DEFAULT '')");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_jobs` (`jobId` TEXT NOT NULL, `bitmapPath` TEXT NOT NULL, `prompt` TEXT NOT NULL, `status` TEXT NOT NULL, `outputUrl` TEXT, `gifOutput` TEXT, `gif` TEXT NOT NULL DEFAULT '', `urlTemplate` TEXT NOT NULL DEFAULT '', `taskId` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`jobId`))");
                // IF NOT EXISTS plus INSERT OR REPLACE on the fixed id 42 keep exactly one
                // identity row, even when the master table already exists.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a76b9663e61aed626d9d25e0d355df2b')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageLocal`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videoHistory`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AiProfile`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_jobs`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Connects the invalidation tracker to this connection, so writes to the five
                // tracked tables can reach observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
                // Runs before the migration steps, letting DBUtil clear any FTS sync triggers
                // before tables change.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, "''", 1));
                hashMap.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, "''", 1));
                // `from` is the only ImageLocal column allowed to be null. Its default is the
                // quoted SQL literal '', matching the 8 to 9 ALTER.
                hashMap.put("from", new TableInfo.Column("from", "TEXT", false, 0, "''", 1));
                // These two empty sets are the expected foreign keys and indices; this schema
                // declares none for any table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo imageLocalInfo = new TableInfo("ImageLocal", hashMap, hashSet, hashSet2);
                TableInfo existingImageLocal = TableInfo.read(connection, "ImageLocal");
                // A mismatch ends validation right here, so the tables after this one are not
                // checked.
                if (!imageLocalInfo.equals(existingImageLocal)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ImageLocal(com.brivaza.global.alledor.domain.entity.local.ImageLocal).\n Expected:\n" + imageLocalInfo + "\n Found:\n" + existingImageLocal);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, "''", 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo recentInfo = new TableInfo("recent", hashMap2, hashSet3, hashSet4);
                TableInfo existingRecent = TableInfo.read(connection, "recent");
                if (!recentInfo.equals(existingRecent)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recent(com.brivaza.global.alledor.domain.entity.local.RecentPrompt).\n Expected:\n" + recentInfo + "\n Found:\n" + existingRecent);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("path", new TableInfo.Column("path", "TEXT", true, 0, "''", 1));
                hashMap3.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, "''", 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo videoHistoryInfo = new TableInfo("videoHistory", hashMap3, hashSet5, hashSet6);
                TableInfo existingVideoHistory = TableInfo.read(connection, "videoHistory");
                if (!videoHistoryInfo.equals(existingVideoHistory)) {
                    return new RoomOpenDelegate.ValidationResult(false, "videoHistory(com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel).\n Expected:\n" + videoHistoryInfo + "\n Found:\n" + existingVideoHistory);
                }
                HashMap hashMap4 = new HashMap(9);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", 1));
                hashMap4.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", 1));
                hashMap4.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, "''", 1));
                // created_at and images expect no default (null), matching DDL that has no DEFAULT
                // clause.
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("purchased_option", new TableInfo.Column("purchased_option", "TEXT", true, 0, "''", 1));
                hashMap4.put("status", new TableInfo.Column("status", "TEXT", true, 0, "''", 1));
                hashMap4.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                hashMap4.put("remoteImages", new TableInfo.Column("remoteImages", "TEXT", true, 0, "''", 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo aiProfileInfo = new TableInfo("AiProfile", hashMap4, hashSet7, hashSet8);
                TableInfo existingAiProfile = TableInfo.read(connection, "AiProfile");
                if (!aiProfileInfo.equals(existingAiProfile)) {
                    return new RoomOpenDelegate.ValidationResult(false, "AiProfile(com.brivaza.global.alledor.domain.entity.local.AiProfileLocal).\n Expected:\n" + aiProfileInfo + "\n Found:\n" + existingAiProfile);
                }
                HashMap hashMap5 = new HashMap(10);
                // Unlike the autoincrement INTEGER ids above, jobId is a TEXT primary key at
                // position 1 with no default. createdAt's default is the text "0", matching
                // DEFAULT 0 in the DDL.
                hashMap5.put("jobId", new TableInfo.Column("jobId", "TEXT", true, 1, null, 1));
                hashMap5.put("bitmapPath", new TableInfo.Column("bitmapPath", "TEXT", true, 0, null, 1));
                hashMap5.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
                hashMap5.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap5.put("outputUrl", new TableInfo.Column("outputUrl", "TEXT", false, 0, null, 1));
                hashMap5.put("gifOutput", new TableInfo.Column("gifOutput", "TEXT", false, 0, null, 1));
                hashMap5.put("gif", new TableInfo.Column("gif", "TEXT", true, 0, "''", 1));
                hashMap5.put("urlTemplate", new TableInfo.Column("urlTemplate", "TEXT", true, 0, "''", 1));
                hashMap5.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
                hashMap5.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, "0", 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo videoJobsInfo = new TableInfo("video_jobs", hashMap5, hashSet9, hashSet10);
                TableInfo existingVideoJobs = TableInfo.read(connection, "video_jobs");
                if (!videoJobsInfo.equals(existingVideoJobs)) {
                    return new RoomOpenDelegate.ValidationResult(false, "video_jobs(com.brivaza.global.alledor.data.dto.video.VideoJobEntity).\n Expected:\n" + videoJobsInfo + "\n Found:\n" + existingVideoJobs);
                }
                // Reached only when all five tables match.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The names listed are the tables
        // whose writes are tracked, so any new entity table must be added here too.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ImageLocal", "recent", "videoHistory", "AiProfile", "video_jobs");
    }

    @Override
    public void clearAllTables() {
        // false tells performClear that no foreign keys need handling. It empties the rows of the
        // listed tables and leaves the tables in place.
        performClear(false, "ImageLocal", "recent", "videoHistory", "AiProfile", "video_jobs");
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room links these steps by their start and end versions. A database at version 9, for
        // example, runs the 9 to 10, 10 to 11, 11 to 12 and 12 to 13 steps in turn. The spec map
        // parameter is not read, because the 12 to 13 step creates its own spec.
        return new ArrayList(Arrays.asList(new AppDatabase_AutoMigration_6_7_Impl(), new AppDatabase_AutoMigration_7_8_Impl(), new AppDatabase_AutoMigration_8_9_Impl(), new AppDatabase_AutoMigration_9_10_Impl(), new AppDatabase_AutoMigration_10_11_Impl(), new AppDatabase_AutoMigration_11_12_Impl(), new AppDatabase_AutoMigration_12_13_Impl()));
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means building the database never requires a caller-supplied
        // AutoMigrationSpec.
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that each one was registered.
        HashMap map = new HashMap();
        map.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
        map.put(VideoHistoryDao.class, VideoHistoryDao_Impl.getRequiredConverters());
        map.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
        map.put(AiprofileDao.class, AiprofileDao_Impl.getRequiredConverters());
        map.put(JobDao.class, JobDao_Impl.getRequiredConverters());
        return map;
    }

    @Override // com.brivaza.global.alledor.data.local.AppDatabase
    public ImageDao imageDao() {
        ImageDao imageDao;
        if (this._imageDao != null) {
            return this._imageDao;
        }
        synchronized (this) {
            if (this._imageDao == null) {
                this._imageDao = new ImageDao_Impl(this);
            }
            imageDao = this._imageDao;
        }
        return imageDao;
    }

    @Override // com.brivaza.global.alledor.data.local.AppDatabase
    public VideoHistoryDao videoHistoryDao() {
        VideoHistoryDao videoHistoryDao;
        if (this._videoHistoryDao != null) {
            return this._videoHistoryDao;
        }
        synchronized (this) {
            if (this._videoHistoryDao == null) {
                this._videoHistoryDao = new VideoHistoryDao_Impl(this);
            }
            videoHistoryDao = this._videoHistoryDao;
        }
        return videoHistoryDao;
    }

    @Override // com.brivaza.global.alledor.data.local.AppDatabase
    public RecentDao recentDao() {
        RecentDao recentDao;
        if (this._recentDao != null) {
            return this._recentDao;
        }
        synchronized (this) {
            if (this._recentDao == null) {
                this._recentDao = new RecentDao_Impl(this);
            }
            recentDao = this._recentDao;
        }
        return recentDao;
    }

    @Override // com.brivaza.global.alledor.data.local.AppDatabase
    public AiprofileDao aiprofileDao() {
        AiprofileDao aiprofileDao;
        if (this._aiprofileDao != null) {
            return this._aiprofileDao;
        }
        synchronized (this) {
            if (this._aiprofileDao == null) {
                this._aiprofileDao = new AiprofileDao_Impl(this);
            }
            aiprofileDao = this._aiprofileDao;
        }
        return aiprofileDao;
    }

    @Override // com.brivaza.global.alledor.data.local.AppDatabase
    public JobDao jobDao() {
        JobDao jobDao;
        if (this._jobDao != null) {
            return this._jobDao;
        }
        synchronized (this) {
            if (this._jobDao == null) {
                this._jobDao = new JobDao_Impl(this);
            }
            jobDao = this._jobDao;
        }
        return jobDao;
    }
}
