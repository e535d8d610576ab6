/*
 * Declares the Room database as one abstract accessor per DAO, which Room's generated
 * implementation fills in, plus a companion factory that opens the database by file name.
 */
package com.brivaza.global.alledor.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brivaza.global.alledor.data.local.dao.AiprofileDao
import com.brivaza.global.alledor.data.local.dao.ImageDao
import com.brivaza.global.alledor.data.local.dao.JobDao
import com.brivaza.global.alledor.data.local.dao.RecentDao
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao

/**
 * The app's Room database (schema version 14); [AppDatabase_Impl] holds the tables, the schema
 * check and the auto-migrations from version 6 on.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDao(): ImageDao

    abstract fun videoHistoryDao(): VideoHistoryDao

    abstract fun recentDao(): RecentDao

    abstract fun aiprofileDao(): AiprofileDao

    abstract fun jobDao(): JobDao

    companion object {
        /**
         * The on-disk file name; if it changes, Room opens a different, empty file rather than the
         * existing one.
         */
        private const val DATABASE_NAME = "app_database"

        /**
         * Each call builds a separate instance over the same file, and no migrations or fallback
         * are added on this builder.
         */
        fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }
}
