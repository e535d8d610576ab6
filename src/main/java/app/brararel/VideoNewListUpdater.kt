/*
 * Rebuilds the new-video screen's category list. The view model's current jobs become a leading
 * Recent category, followed by the categories given at construction. The fragment keeps its own
 * list and hands a copy to the adapter; both lists are cleared before they are refilled.
 */
package app.brararel

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import kotlinx.coroutines.CoroutineScope

class VideoNewListUpdater(
    private val fragment: VideoNewFragment,
    private val queryParams: List<BaseStyleCategory.StyleBraraRelCategory>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val braraRel = fragment.fashionViewModel().allJobsFlow.value
        // Only completed, running, failed and retrying jobs count, with the newest createdAt
        // first; jobs in any other status are left out.
        val recentItems = braraRel.filter {
            it.status == JobStatus.COMPLETED || it.status == JobStatus.RUNNING || it.status == JobStatus.FAILED || it.status == JobStatus.RETRYING
        }.sortedByDescending { it.createdAt }.map {
            // Each job becomes a style item whose id is the job id's hash. Missing output URLs
            // become empty strings, and failed jobs are flagged.
            StyleBraraRelItem(
                id = it.jobId.hashCode(),
                prompt = it.prompt,
                image = it.bitmapPath,
                video = it.outputUrl ?: "",
                gif = it.gif,
                gifOutput = it.gifOutput ?: "",
                isFail = it.status == JobStatus.FAILED
            )
        }
        // With no matching jobs, no Recent category is added, so the list holds only the given
        // categories.
        val recentCategory = if (recentItems.isNotEmpty()) {
            BaseStyleCategory.StyleBraraRelCategory(
                id = -1,
                name = "Recent",
                tag = "recent",
                styles = recentItems
            )
        } else null
        // Clearing first keeps repeated calls from stacking duplicate categories.
        fragment.categories.clear()
        recentCategory?.let { fragment.categories.add(it) }
        fragment.categories.addAll(queryParams)
        // With a null adapter only the fragment's own list is updated.
        fragment.adapter?.let { adapter ->
            val list = fragment.categories.toList()
            // An empty list leaves the adapter's current items in place
            if (list.isNotEmpty()) {
                // The adapter's list is replaced in whole, and the entire view is redrawn through
                // notifyDataSetChanged.
                adapter.categories.clear()
                adapter.categories.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
