/*
 * A zero-argument function whose mode picks its action: 0 stamps an AdViewHolder's lastAdTime, and
 * any other value returns one ProgressRange starting just past a fragment's progressValue.
 */
package app.style

import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.ui.main.ailogo.AILogoGeneratingFragment

/**
 * The target must match the type that mode expects, or invoke throws ClassCastException.
 */
class TaskDispatcher(val target: Any, val mode: Int) : () -> Any? {
   override fun invoke(): Any? {
      when (mode) {
         0 -> { (target as AdViewHolder).lastAdTime = System.currentTimeMillis()
         return Unit }
         else -> { return mutableListOf(ProgressRange((target as AILogoGeneratingFragment).progressValue+1,100,1500L)) } }
   }
}
