/*
 * Loads image-to-image styles through StyleViewModel and keeps the latest successful result.
 * setupObservers creates a loading HUD that cannot be cancelled and starts loading. setupListeners
 * observes the view model's state, and only a Success replaces styles.
 */
package app.alledor.photo

import app.alledor.callback.StyleAdapter
import adapter.StyleListAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentTemplateImgHomeByCategoryBinding
import aitool.StyleViewModel
import kotlinx.coroutines.launch
import util.Preconditions
import com.brivaza.global.alledor.util.ext.createProgressHud
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class ImgToImgStylesFragment : HiltPhotoStyleBase<FragmentTemplateImgHomeByCategoryBinding>() {
    var styleAdapter: StyleListAdapter? = null
    var styles: List<*>? = null
    var loadingDialog: KProgressHUD? = null
    var imageAdapter: StyleAdapter? = null
    var query: String = ""
    private val viewModel: StyleViewModel by viewModels()

    override fun setupListeners() {
        Preconditions.observe(this, viewModel.stateLive, ::bindDataStyle)
    }

    override fun createBinding(): FragmentTemplateImgHomeByCategoryBinding {
        return FragmentTemplateImgHomeByCategoryBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        loadingDialog = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
        lifecycleScope.launch { viewModel.loadStyles() }
    }

    private fun bindDataStyle(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            // A Success whose data is not a List sets styles to null. Any other resource state
            // leaves the previous list in place.
            styles = resource.data as? List<*>
        }
    }
}
