// App kinds of the R8-merged BackgroundActionCoroutine that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// Kind 0 is made only by kind 7 of androidx/lifecycle/r0_2 (r0_2.unused.kt).
package app.ui.background

import android.graphics.Bitmap
import android.widget.ImageView
import app.adapter.ImageItemViewHolder
import app.onboarding.OnboardingState
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.alledor.aigenerator.aifilter.aieditor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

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
