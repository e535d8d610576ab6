/*
 * Runs a deferred update lambda against a LanguageNewFragment's binding, skipping it when the
 * fragment is detached, has no view or has no binding.
 */
package app.task2

import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding

// kind selects which deferred action this runnable performs on target and argument
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable  {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // With only an else branch, every kind value takes this path.
        when (kind) {
            else -> {
                val fragment = target as LanguageNewFragment
                val update = argument as (FragmentLanguageNewBinding.() -> Unit)
                val binding = fragment.binding as FragmentLanguageNewBinding?
                if (binding != null && fragment.isAdded && fragment.view != null) {
                    // The lambda runs with the binding as its receiver.
                    update(binding)
                }
            }
        }
    }
}
