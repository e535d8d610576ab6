/*
 * Upgrades schema version 9 to 10 without running SQL, so the stored tables keep their exact shape
 * across this step.
 */
package com.brivaza.global.alledor.data.local;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
    public AppDatabase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SQLiteConnection connection) {
    }
}
