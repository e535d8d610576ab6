/*
 * Upgrades schema version 10 to 11 with no SQL at all, so every table passes through unchanged and
 * the version chain stays unbroken.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
    public AppDatabase_AutoMigration_10_11_Impl() {
        super(10, 11);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
    }
}
