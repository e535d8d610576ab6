package app.callback

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.result.ResultVideoSuccessCoroutine
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import kotlinx.coroutines.launch

/**
 * Answer to the storage-permission request that the video result screen's share tap launches:
 * once every permission is granted, the share goes on (ResultVideoSuccessCoroutine case 0); a
 * refusal leaves the screen as it is. [kind] names the request; the screen sends 14.
 */
class SaveResultCallback(
    private val fragment: ResultVideoSuccessFragment,
    val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            fragment.lifecycleScope.launch { ResultVideoSuccessCoroutine(fragment, 0).run() }
        }
    }
}
