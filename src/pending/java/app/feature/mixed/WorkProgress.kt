/*
 * Pairs a work spec ID with its progress data; neither reference can change after construction.
 */
package app.feature.mixed

import work.ProgressData

class WorkProgress(@JvmField val workSpecId: String, @JvmField val progress: ProgressData)
