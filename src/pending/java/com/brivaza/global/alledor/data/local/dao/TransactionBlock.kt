/*
 * Holds the arguments of one of two deferred operations in a single Function1 whose invoke later
 * receives either a connection or editable preferences. The constructor used sets switching_field
 * and so fixes the branch. Mode 1 keeps string values in preference sets, tracked by a count key
 * with an eviction step and a last-value key. Passing the wrong argument type for the mode fails
 * with ClassCastException at the cast in invoke.
 */
package com.brivaza.global.alledor.data.local.dao

import com.brivaza.global.alledor.data.dto.video.JobStatus
import datastore.EditablePreferences
import datastore.PreferenceKey
import prefutil.PreferenceReader
import sqlite.SQLiteConnection
import store.EntryStore

/**
 * Block shared by two callers: mode 0 updates a job's status on a connection,
 * mode 1 records a value in the preferences of an [EntryStore].
 */
internal class TransactionBlock : Function1<Any?, Any?> {
    /**
     * 0 selects the job update; invoke treats every other value as mode 1.
     */
    @JvmField val switching_field: Int
    /**
     * Meaning depends on mode: owner is dao or store, extra is status or setKey, primary is
     * outputUrl or value, secondary is jobId or expected.
     */
    @JvmField val owner: Any
    @JvmField val extra: Any
    @JvmField val primary: String?
    @JvmField val secondary: String?

    constructor(dao: JobDao_Impl, status: JobStatus, outputUrl: String?, jobId: String?) {
        switching_field = 0
        owner = dao
        extra = status
        primary = outputUrl
        secondary = jobId
    }

    constructor(store: EntryStore, value: String?, expected: String?, setKey: PreferenceKey) {
        switching_field = 1
        owner = store
        primary = value
        secondary = expected
        extra = setKey
    }

    override fun invoke(arg: Any?): Any? {
        when (switching_field) {
            0 -> return (owner as JobDao_Impl).lambdaUpdateJobStatus(extra as JobStatus, primary, secondary, arg as SQLiteConnection)
            else -> {
                val store = owner as EntryStore
                val value = primary
                val expected = secondary
                val setKey = extra as PreferenceKey
                val prefs = arg as EditablePreferences
                val zero: Long = 0L
                // A value equal to the last one recorded is not counted again. If the store links
                // it to a key whose name differs from expected, removeEntry is called and the
                // value is added to setKey's set.
                if ((PreferenceReader.getOrDefault(prefs, EntryStore.LAST_KEY, "") as String) == value) {
                    val found = store.findKeyFor(prefs, value)
                    if (found != null && found.name != expected) {
                        synchronized(store) {
                            store.removeEntry(prefs, value)
                            val set = HashSet<Any?>(PreferenceReader.getOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
                            set.add(value)
                            prefs.setRaw(setKey, set)
                        }
                    }
                } else {
                    val countKey = EntryStore.COUNT_KEY
                    var count = PreferenceReader.getOrDefault(prefs, countKey, zero) as Long
                    // At the limit of 30 stored values, drop the smallest one first.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            // Re-read under the lock instead of reusing the earlier read. Example:
                            // a stored count of 29 enters here and drops to 28, and the final
                            // write stores 29 again.
                            val storedCount = PreferenceReader.getOrDefault(prefs, countKey, zero) as Long
                            var keyName = ""
                            var smallestSet: Set<*> = HashSet<Any?>()
                            var smallest: String? = null
                            // Scans every set-valued preference, not only setKey's, for the
                            // smallest string by compareTo. A non-string element throws
                            // ClassCastException.
                            for (entry in prefs.asMap().entries) {
                                val entryValue = entry.value
                                if (entryValue is Set<*>) {
                                    for (element in entryValue) {
                                        val item = element as String
                                        // Example: with smallest "b", item "a" replaces it while
                                        // "c" is skipped; an equal item is also skipped, so the
                                        // first one found is kept.
                                        if (smallest != null && smallest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        keyName = (entry.key as PreferenceKey).name
                                        smallest = item
                                        smallestSet = entryValue
                                    }
                                }
                            }
                            val remaining = HashSet<Any?>(smallestSet)
                            remaining.remove(smallest)
                            val key = com.bumptech.glide.e_2.T(keyName)
                            // The copy without the smallest value is written back under the key
                            // returned for keyName.
                            prefs.setRaw(key, remaining)
                            count = storedCount - 1L
                            prefs.set(EntryStore.COUNT_KEY, count)
                        }
                    }
                    val set = HashSet<Any?>(PreferenceReader.getOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
                    set.add(value)
                    prefs.setRaw(setKey, set)
                    prefs.set(EntryStore.COUNT_KEY, count + 1L)
                    // Recording value here makes an immediate repeat with the same value take the
                    // first branch.
                    prefs.set(EntryStore.LAST_KEY, value)
                }
                return null
            }
        }
    }
}
