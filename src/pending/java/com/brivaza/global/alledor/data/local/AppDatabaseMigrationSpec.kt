package com.brivaza.global.alledor.data.local

import k8.a_2

/**
 * Implements a_2 only to supply the empty onPostMigrate hook below.
 */
class AppDatabaseMigrationSpec : a_2 {

    // Nothing to do after the migration.
    override fun onPostMigrate(db: s8.a_2) {
    }
}
