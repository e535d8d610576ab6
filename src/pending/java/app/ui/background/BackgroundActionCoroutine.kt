package app.ui.background

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.adapter.ImageItemViewHolder
import app.onboarding.OnboardingState
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.alledor.aigenerator.aifilter.aieditor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.navigation.n_2

class BackgroundActionCoroutine(
    private val mode: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Unit {

    // Mode 2 takes its target from the value it is invoked with
    constructor(key: r4.e_2, value: Long?) : this(2, null, key, value)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            // Runs when the background work ends, whether or not the callback fires.
            0 -> {
                val backgroundDeferred = first as CoroutineScope
                val onComplete = second
                val fragment: Onboarding3V205Fragment = target as Onboarding3V205Fragment
                // The callback runs only while the fragment is added and the checked id is this
                // onboarding screen.
                if (fragment.isAdded && uh.b_2.n(fragment).i()?.h == R.id.onboarding3V205Fragment) {
                    (onComplete as Function0<*>).invoke()
                }
                // State is reset before the scope is cancelled, on every path.
                OnboardingState.current = null
                backgroundDeferred.cancel()
            }
            1 -> {
                val holder = target as ImageItemViewHolder
                val positionAtStart = first as String?
                val resultBitmap = second
                // Only update the holder if it is still bound to the same item
                if (holder.bindingAdapterPosition != -1 && holder.boundKey == positionAtStart) {
                    (holder.binding.image as ImageView).setImageBitmap(resultBitmap as Bitmap?)
                }
            }
            2 -> {
                (receiver as r4.b_2).e(first as r4.e_2, second as Long?)
            }
            3 -> {
                val resultFragment = target as ResultVideoSuccessFragment
                val dlg = resultFragment.loadingDialog
                if (dlg != null) {
                    dlg.b()
                }
                val shareIntent = Intent("android.intent.action.SEND")
                val contentUri = second as Uri?
                shareIntent.setType("video/*")
                shareIntent.putExtra("android.intent.extra.STREAM", contentUri)
                // Flag 1 lets the chosen app read the content URI.
                shareIntent.addFlags(1)
                (first as Context).startActivity(Intent.createChooser(shareIntent, "Chia sẻ video qua..."))
            }
            else -> {
                val favoriteIdsFlow = target as s0.w0_2
                val recentEffects: v7.w0_2 = first as n_2
                val pendingDeletes = second as SnapshotStateList<*>

                // Adds only favorites that are neither already listed nor pending deletion, so
                // repeated runs add nothing twice.
                for (item in favoriteIdsFlow.value as Set<v7.o_2>) {
                    if (!((recentEffects.b().e.a.value as List<*>).contains(item)) && !pendingDeletes.contains(item)) {
                        recentEffects.b().b(item)
                    }
                }
            }
        }
    }
}
