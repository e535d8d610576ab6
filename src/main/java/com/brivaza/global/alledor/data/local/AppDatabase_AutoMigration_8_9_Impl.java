/*
 * Upgrades schema version 8 to 9: ImageLocal gains a `from` column and the AiProfile table is
 * created.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLite;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_8_9_Impl extends Migration {
    public AppDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
        // `from` is nullable with default '', so existing rows read '' while later inserts may
        // store null, which is exactly the column shape validation expects.
        SQLite.execSQL(connection, "ALTER TABLE `ImageLocal` ADD COLUMN `from` TEXT DEFAULT ''");
        // created_at and images have no DEFAULT, so every insert must supply them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AiProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `task_id` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL, `purchased_option` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `images` TEXT NOT NULL, `remoteImages` TEXT NOT NULL DEFAULT '')");
    }
}
