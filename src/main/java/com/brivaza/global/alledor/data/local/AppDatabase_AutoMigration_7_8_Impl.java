/*
 * Upgrades schema version 7 to 8 by creating the videoHistory table.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLite;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
    public AppDatabase_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
        // IF NOT EXISTS skips the create when the table is already present. This DDL matches the
        // fresh-install one exactly: an autoincrement id, with path and prompt defaulting to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videoHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL DEFAULT '', `prompt` TEXT NOT NULL DEFAULT '')");
    }
}
