/*
 * Shows a style list screen backed by a fragment-scoped StyleFashionViewModel. Updates to
 * styleResource are routed to bindDataStyle, and setup creates the loading dialog before launching
 * a lifecycle-bound coroutine.
 */
package app.brararel

import a.Preconditions
import app.alledor.coroutines.MultiStateSuspendLambda
import app.alledor.callback.StyleAdapter
import android.support.v4.media.session.UiHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import aitool.StyleFashionViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import app.ui.binding.FragmentTemplateImgHomeBinding
import app.style.StyleListAdapter
import kotlinx.coroutines.launch

class ChooseStyleFragment : BaseUiFragment<FragmentTemplateImgHomeBinding>() {

    private val viewModel: StyleFashionViewModel by viewModels()
    /**
     * Like the other lateinit fields here, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StyleAdapter

    override fun createBinding(): FragmentTemplateImgHomeBinding = FragmentTemplateImgHomeBinding.inflate(layoutInflater)
    override fun setupListeners() {
        Preconditions.observe(this, viewModel.styleResource, ::bindDataStyle)
    }

    private lateinit var styles: List<*>
    override fun setupObservers() {
        // The dialog is assigned before the coroutine starts, so code run from it can read this
        // lateinit field without an uninitialized-property error.
        loadingDialog = UiHelpers.createLoadingDialog(
            requireContext(),
            getString(R.string.loading_please_wait),
            false
        )

        // lifecycleScope is tied to the fragment rather than its view, so this coroutine runs
        // until the fragment itself is destroyed.
        lifecycleScope.launch(block = MultiStateSuspendLambda(this, null, 28))
    }
    private lateinit var loadingDialog: KProgressHUD

    private var title: String = ""

    private lateinit var styleAdapter: StyleListAdapter

}
