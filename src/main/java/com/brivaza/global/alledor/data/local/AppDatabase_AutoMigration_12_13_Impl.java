/*
 * Upgrades schema version 12 to 13 by reshaping video_jobs. It adds five columns, rebuilds the
 * table under a temporary name, copies the rows across, swaps the names, and then runs the spec's
 * post-migration hook. The steps must run in this order, because the copy reads the old table
 * before it is dropped.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLite;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_12_13_Impl extends Migration {
    /**
     * This spec instance belongs to this step alone, and its onPostMigrate runs only after the
     * rename.
     */
    private final AutoMigrationSpec callback = new AppDatabaseMigrationSpec();

    public AppDatabase_AutoMigration_12_13_Impl() {
        super(12, 13);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `video_jobs` ADD COLUMN `gifOutput` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `video_jobs` ADD COLUMN `gif` TEXT NOT NULL DEFAULT ''");
        SQLite.execSQL(connection, "ALTER TABLE `video_jobs` ADD COLUMN `urlTemplate` TEXT NOT NULL DEFAULT ''");
        SQLite.execSQL(connection, "ALTER TABLE `video_jobs` ADD COLUMN `taskId` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `video_jobs` ADD COLUMN `createdAt` INTEGER NOT NULL DEFAULT 0");
        // The new layout has no savedPath column, so that column's values go away with the old
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_video_jobs` (`jobId` TEXT NOT NULL, `bitmapPath` TEXT NOT NULL, `prompt` TEXT NOT NULL, `status` TEXT NOT NULL, `outputUrl` TEXT, `gifOutput` TEXT, `gif` TEXT NOT NULL DEFAULT '', `urlTemplate` TEXT NOT NULL DEFAULT '', `taskId` TEXT, `createdAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`jobId`))");
        // Only the five original columns are copied, so the added columns take their defaults. For
        // example, each existing job gets gif '', urlTemplate '', createdAt 0, and null gifOutput
        // and taskId.
        SQLite.execSQL(connection, "INSERT INTO `_new_video_jobs` (`jobId`,`bitmapPath`,`prompt`,`status`,`outputUrl`) SELECT `jobId`,`bitmapPath`,`prompt`,`status`,`outputUrl` FROM `video_jobs`");
        SQLite.execSQL(connection, "DROP TABLE `video_jobs`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_video_jobs` RENAME TO `video_jobs`");
        this.callback.onPostMigrate(connection);
    }
}
