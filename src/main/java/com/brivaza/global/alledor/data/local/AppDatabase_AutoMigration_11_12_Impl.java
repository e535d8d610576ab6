/*
 * Upgrades schema version 11 to 12 by adding the video_jobs table, keyed by the text column jobId.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLite;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
    public AppDatabase_AutoMigration_11_12_Impl() {
        super(11, 12);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
        // IF NOT EXISTS leaves an existing table alone; outputUrl and savedPath are the only
        // nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_jobs` (`jobId` TEXT NOT NULL, `bitmapPath` TEXT NOT NULL, `prompt` TEXT NOT NULL, `status` TEXT NOT NULL, `outputUrl` TEXT, `savedPath` TEXT, PRIMARY KEY(`jobId`))");
    }
}
