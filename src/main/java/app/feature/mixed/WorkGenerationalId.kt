/*
 * Immutable pair of a work spec ID and its generation number.
 */
package app.feature.mixed

data class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
