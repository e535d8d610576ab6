/*
 * Waits 50 ms, then either watermarks the result bitmap through the view model or launches
 * main-thread work in the fragment's lifecycle scope.
 */
package app.fragments

import androidx.lifecycle.lifecycleScope
import androidx.window.layout.c0_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun applyWatermark(fragment: ResultSuccessFragment) {
    kotlinx.coroutines.delay(50L)
    // Returns quietly when no result bitmap is set yet or the drawable comes back null.
    val bitmap = fragment.resultBitmap ?: return
    val drawable = fragment.getResources().getDrawable(R.drawable.ic_watermark_1, null) ?: return
    fragment.resultViewModel.applyWatermark(bitmap, drawable, fragment.isAdded())
}

suspend fun launchWatermarkFlow(fragment: ResultSuccessFragment) {
    kotlinx.coroutines.delay(50L)
    // Work launched here is cancelled once the fragment's lifecycle is destroyed.
    fragment.lifecycleScope.launch(
        Dispatchers.Main,
        block = c0_2(fragment, null, 4) as suspend CoroutineScope.() -> Unit
    )
}
