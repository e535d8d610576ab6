package com.brivaza.global.alledor.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Implements AutoMigrationSpec only to supply the empty onPostMigrate hook below.
 */
class AppDatabaseMigrationSpec : AutoMigrationSpec {

    // Nothing to do after the migration.
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }
}
