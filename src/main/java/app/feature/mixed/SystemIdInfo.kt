/*
 * Immutable record linking a work spec ID and its generation to a system ID.
 */
package app.feature.mixed

data class SystemIdInfo(@JvmField val workSpecId: String, @JvmField val generation: Int, @JvmField val systemId: Int)
