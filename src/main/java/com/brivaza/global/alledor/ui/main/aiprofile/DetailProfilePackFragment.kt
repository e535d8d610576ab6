/*
 * Shows the images of one AI profile pack from the navigation arguments in a two-column grid. From
 * there the user can download them all, share a link or open one image in a slide view. The same
 * image array feeds both the grid adapter and the download-all request. Download progress comes
 * back through the view model's state LiveData, which drives the progress overlay and a toast. The
 * fragment is the adapter's click callback, so grid taps come back into onClickImage.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentDetailProfilePackBinding
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.ui.main.aiprofile.adapter.DetailAiProfilePackAdapter
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.onRecycleViewClick
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.share

@AndroidEntryPoint
class DetailProfilePackFragment :
    BaseBindingFragment<FragmentDetailProfilePackBinding>(),
    onRecycleViewClick {
    //region
    private val args by navArgs<DetailProfilePackFragmentArgs>()
    private val aiProfileModel: AiProfileModel by viewModels()

    private var adapter: DetailAiProfilePackAdapter? = null
    //end region

    override fun createBinding(): FragmentDetailProfilePackBinding =
        FragmentDetailProfilePackBinding.inflate(layoutInflater)

    //region LifeCycle 
    override fun initView() {
        super.initView()
        (activity as? MainActivity)?.binding?.navView?.hide()
        binding.layoutHeader.imgBack.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_white_outline_close))
        binding.layoutHeader.title.text = args.title
        // The right header button is made visible here; its click handler is set in
        // onPostViewCreated.
        binding.layoutHeader.rightBtn.show()

        binding.button.text = requireContext().getString(R.string.download_all)

        setupRecycleView()
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.layoutHeader.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.button.setOnSingleClickListener {
            logFirebaseEvent("AI_Profile_Click_Download_All")
            // Passes the activity and the full image array from the arguments; the outcome arrives
            // through aiProfileModel.state, handled in setupObservers.
            aiProfileModel.downloadAllImage(requireActivity(), args.images)
        }

        binding.layoutHeader.rightBtn.setOnSingleClickListener {
            CommonUtils.share("https://share.example/ai_profile", requireActivity())
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        aiProfileModel.state.observe(viewLifecycleOwner) {
            when(it){
                Resource.Status.LOADING -> {
                    binding.progressOverlay.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.visibility = View.GONE
                    showToast(getString(R.string.download_all_success))
                }
                // A null status is handled like an error: the overlay is hidden and the generic
                // retry message is shown.
                Resource.Status.ERROR, null -> {
                    binding.progressOverlay.visibility = View.GONE
                    showToast(getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Glide.get(requireContext()).clearMemory()
        aiProfileModel.state.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Glide's memory cache is cleared both when the view is destroyed and when the fragment is
        // destroyed.
        Glide.get(requireContext()).clearMemory()
    }
    //end region

    //region RecycleView
    override fun onClickImage(list: Array<String>, position: Int, image: String) {
        // Hands over the whole array and the tapped index, so the slide screen receives every
        // image and which one was tapped; the first argument is this screen's own destination id.
        navigateSafely(R.id.detailProfilePackFragment, DetailProfilePackFragmentDirections.actionDetailProfilePackFragmentToSlideImageProfilePackFragment(position, list))
    }
    /**
     * The other onRecycleViewClick callbacks are left empty; this screen reacts only to image
     * taps.
     */
    override fun onClick(list: Array<AiProfileLocal>, position: Int, aiProfileLocal: AiProfileLocal) {}
    override fun onUpdate() {}
    override fun onUpdateItem(aiProfileLocal: AiProfileLocal) {
    }

    private fun setupRecycleView(){
        binding.recycleView.apply {
            setHasFixedSize(true)
            val spacingInPixels = 10
            val spanCount = 20
            val spacing = 20
            addItemDecoration(LinearSpacingDecoration(spacingInPixels, spanCount, spacing))
            layoutManager = GridLayoutManager(requireContext(), 2)

            // The adapter gets the same array that download-all uses, so the grid and the download
            // cover the same images.
            val adapter = DetailAiProfilePackAdapter(requireContext(), "", args.images, this@DetailProfilePackFragment)
            binding.recycleView.setHasFixedSize(true)
            // Inside apply, this refers to the RecyclerView, so the local adapter is attached to
            // the list.
            this.adapter = adapter
        }
    }

}
