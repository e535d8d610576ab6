package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLite;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

/**
 * Brings a version 6 database to version 7: the recent prompts table, as createAllTables makes it.
 */
final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
    public AppDatabase_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL DEFAULT '')");
    }
}
