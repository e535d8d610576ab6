package com.brivaza.global.alledor.ui.main.banana.t2m

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding
import dialogs.createProgressDialog
import extensions.setOnSafeClick
import aitool.StyleViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import observers.observeLiveData
import style.ItemSelectListener
import app.alledor.callback.ModePagerAdapter
import app.feature.mixed.TaggedHolder

class AllStyleImageFragment :
    BaseAdFragment<FragmentAllStyleImageBinding>(), ItemSelectListener {
    private var progressDialog: KProgressHUD? = null
    private var pagerAdapter: ModePagerAdapter? = null
    /**
     * Scoped to the activity, so the style set in onItemSelected is still readable by other
     * screens after this one is popped.
     */
    private val viewModel: StyleViewModel by activityViewModels()
    private val styleItems = ArrayList<StyleImgToImgItem>()
    private var selectedCategory = "All"
    private var isFirstLoad = true

    override fun onItemSelected(item: StyleImgToImgItem, position: Int) {
        // Hand the chosen style back to the shared view model and leave the screen
        viewModel.selectedStyle.i(item)
        findNavController().s()
    }

    override fun setupViews() {
        binding.ibClose.setOnSafeClick {
            findNavController().s()
        }

    }

    override fun setupListeners() {
        observeLiveData(viewModel.styleLive, ::bindDataStyle)
    }

    override fun setupObservers() {
        progressDialog = requireContext().createProgressDialog(
            getString(R.string.loading_please_wait)
        )
        pagerAdapter = ModePagerAdapter(requireActivity(), 0)
        binding.vpTemplate.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.vpTemplate.offscreenPageLimit = 3
        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or null text keeps the previous category rather than clearing it.
                selectedCategory = tab?.text?.toString() ?: selectedCategory
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The configure callback is empty, so tabs are created per adapter page but given no text
        // here.
        TabLayoutMediator(binding.tlCategory, binding.vpTemplate) { _, _ -> }.attach()

    }

    override fun createBinding(): FragmentAllStyleImageBinding {
        return FragmentAllStyleImageBinding.inflate(layoutInflater)
    }

    private fun bindDataStyle(state: Resource<List<StyleImgToImgItem>>) {
        when (state) {
            is Resource.Loading -> {
                // The spinner shows only until the first Success. An Error does not clear
                // isFirstLoad, so the next Loading shows it again.
                if (isFirstLoad) {
                    progressDialog?.show()
                }
            }

            is Resource.Success -> {
                isFirstLoad = false
                progressDialog?.dismiss()
                // Cleared before adding so the list mirrors only the latest Success. Null data
                // leaves it empty.
                styleItems.clear()
                state.data?.let {
                    styleItems.addAll(it)
                }
            }

            is Resource.Error -> {
                progressDialog?.dismiss()
            }

            else -> {

            }
        }
    }

    companion object {
        // Restyles a tab's custom view with the given background resource
        fun AllStyleImageFragment.applyTabStyle(tab: TabLayout.Tab?, bg: Int?) {
            tab?.customView?.let { view ->
                val tv = TaggedHolder.bind(view).textView as TextView
                // Resets the style first, so the default typeface stays normal if the font does
                // not resolve.
                tv.setTypeface(null, Typeface.NORMAL)
                ResourcesCompat.getFont(view.context, R.font.poppins_medium)?.let {
                    tv.typeface = it
                }
                // bg must not be null; the `!!` throws otherwise.
                tv.setBackgroundResource(bg!!)
                tv.setTextColor(view.context.getColor(com.brinedor.proxads.R.color.white))
                // Horizontal padding is 12dp in pixels, e.g. density 2.0 gives 24px. Vertical 16
                // is raw pixels.
                val px = (12 * view.context.resources.displayMetrics.density).toInt()
                tv.setPadding(px, 16, px, 16)

            }
        }
    }
}
