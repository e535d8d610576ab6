/*
 * Indexes migrations first by start version, then by end version in a sorted TreeMap. Adding a
 * migration whose version pair is already present replaces the earlier one.
 */
package androidx.room

import app.image.MigrationsConfig
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import migrations.Migration

class l0_2 {

    val a: LinkedHashMap<Int, TreeMap<Int, Migration>>

    constructor(config: MigrationsConfig) {
        a = kotlin.collections.r0_2.q(config.migrations)
    }

    constructor() {
        a = LinkedHashMap()
    }

    fun a(migration: Migration) {
        val start = migration.startVersion
        val end = migration.endVersion

        // getOrPut creates an empty inner map the first time a start version is seen.
        val targetMap = a.getOrPut(start) { TreeMap() }

        if (targetMap.containsKey(end)) {
            // An existing migration for this version pair gets replaced.
            Objects.toString(targetMap[end])
            migration.toString()
        }
        targetMap[end] = migration
    }
}
