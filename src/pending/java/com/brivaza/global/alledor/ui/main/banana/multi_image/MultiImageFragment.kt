package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.media3.ui.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdCallbackAction
import app.ads.GONE
import app.ads.RemoteConfigRepository
import app.ads.VISIBLE
import app.banana.handlers.ActivityStoreSupplier
import app.banana.handlers.MultiImageActionTask
import app.banana.handlers.MultiImageClickHandler
import app.banana.handlers.MultiImageFragmentBase
import app.onboard.MultiTypeAdapter
import app.signature.ObserverFunctionWrapper
import app.signature.PromptFocusListener
import app.signature.PromptTextWatcher
import app.signature.TouchDisallowListener

import b4.q0_2

import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.banana.SubjectConfigResponse
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote

import analytics.Analytics

import aitool.ErrorState
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel

import com.brivaza.global.alledor.databinding.FragmentMultiImageBinding

import insets.InsetsListener

import navigation.NavigationUtils

import resource.ResourceWrapper

import results.NavResults


import adapter.StyleAdapter

import suggestion.SuggestSelectCallback

import java.text.NumberFormat

import android.support.v4.media.session.b_2
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.setOnSingleClickListener

class MultiImageFragment : MultiImageFragmentBase<FragmentMultiImageBinding>() {

    override fun isAiToolsScreen(): Boolean = true

    private val imageViewModel: ImageToolViewModel by b_2.o(
        this,
        ImageToolViewModel::class,
        ActivityStoreSupplier(this, 3),
        ActivityStoreSupplier(this, 4),
        ActivityStoreSupplier(this, 5)
    )
    private val subjectViewModel: RecentPromptViewModel by b_2.o(
        this,
        RecentPromptViewModel::class,
        ActivityStoreSupplier(this, 0),
        ActivityStoreSupplier(this, 1),
        ActivityStoreSupplier(this, 2)
    )

    private var subjectConfig: SubjectConfigResponse? = null
    private var selectedAlbum: AlbumObject? = null
    private lateinit var uploadAdapter: MultiTypeAdapter
    private val suggestions = ArrayList<SuggestRemote>()
    private val selectedBitmaps = ArrayList<Bitmap>()
    private var selectedIndex: String = "-1"
    private var prompt: String = ""
    val uploadImages: ArrayList<AlbumObject?>
    /**
     * One flag per upload slot, sized to match the four entries in uploadImages.
     */
    val uploadSlotFilled = BooleanArray(4) { index -> false }

    init {
        // Four empty upload slots
        uploadImages = ArrayList<AlbumObject?>().apply {
            // Null entries stand for empty slots; the adapter shows all four, and startGeneration
            // skips the nulls.
            repeat(4) { add(null) }
        }
    }

    private fun getImageViewModel(): ImageToolViewModel {
        return imageViewModel
    }

    override fun setupViews() {
        binding.root.setOnClickListener(i_2(this, 28))
        binding.surpriseMeBtn.setOnSingleClickListener(MultiImageClickHandler(this, 4))
        binding.edtPrompt.addTextChangedListener(PromptTextWatcher(this, 2))
        binding.edtPrompt.setOnFocusChangeListener(PromptFocusListener(this, 1))
        q0_2.l(binding.root, InsetsListener(this, 17))
        binding.imgRemovePrompt.setOnSingleClickListener(MultiImageClickHandler(this, 5))
        binding.tvCreate.setOnSingleClickListener(MultiImageClickHandler(this, 6))
        binding.edtPrompt.setOnTouchListener(TouchDisallowListener(1))
        binding.ivDeleteBackground.setOnSingleClickListener(MultiImageClickHandler(this, 7))
        binding.llUploadBackground.setOnSingleClickListener(MultiImageClickHandler(this, 8))
    }

    override fun setupListeners() {
        getImageViewModel().loading.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(7, MultiImageClickHandler(this, 0))
        )
        getImageViewModel().flag.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(7, MultiImageClickHandler(this, 1))
        )
        subjectViewModel.recentLive.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(7, MultiImageClickHandler(this, 2))
        )
        NavResults.findResult<AlbumObject>(this, "result")
            ?.observe(viewLifecycleOwner, ObserverFunctionWrapper(7, MultiImageClickHandler(this, 3)))
    }


    private fun updateCoinVisibility() {
        if (NavigationUtils.isPremium()) {
            VISIBLE(binding.lineCoin)
            VISIBLE(binding.ivCoin)
            VISIBLE(binding.tvCoinGenerate)
        } else {
            GONE(binding.lineCoin)
            GONE(binding.ivCoin)
            GONE(binding.tvCoinGenerate)
        }
    }


    override fun createBinding(): FragmentMultiImageBinding {
        return FragmentMultiImageBinding.inflate(layoutInflater)
    }

    override fun onResumeAds() {
        if (removeAds) {
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvGenerate.text = getString(R.string.generate)
            updateCoinVisibility()
            GONE(binding.ivAds)
        } else {
            VISIBLE(binding.ivAds)
        }
    }


    override fun setupData() {

        val promptFromPreview = Hawk.get("prompt_from_preview", "") as String
        if (promptFromPreview.isNotEmpty()) {
            // Clears the stored hand-off so the preview prompt is applied only once, not again
            // each time setupData runs.
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            // Places the cursor after the inserted text.
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        subjectViewModel.getSubject()
        // Initialize a RemoteConfig variable

        val remoteConfig = RemoteConfigRepository()
        var response: SubjectConfigResponse? = null
        // Any failure to read or parse the config is swallowed, leaving subjectConfig null.
        try {
            val json = remoteConfig.remoteConfig.getString("t2m_unlock_subject")
            response = Gson().fromJson(json, SubjectConfigResponse::class.java)


        } catch (ignored: Exception) {
            ignored.message
        }
        subjectConfig = response

    }


    override fun setupObservers() {
        if (removeAds) {
            GONE(binding.ivAds)
            GONE(binding.frAds)
        } else {
            VISIBLE(binding.ivAds)
        }
        com.bumptech.glide.c_2.H(
            this,
            "t2i_native",
            binding.frAds,
            AdCallbackAction(27),
            MultiImageActionTask(this, 0)
        )
        Analytics.logEvent("MI_view", null)
        // Restores the chosen background when the view is recreated, swapping the upload
        // placeholder for the image and its delete button.
        selectedAlbum?.let { photo ->
            com.bumptech.glide.b_2.d(requireContext()).o(photo.path).h(R.drawable.nophotos)
                .n(R.drawable.nophotos).L().f(mb.m_2.e).i()
                .v(false).G(binding.ivBackground)
            GONE(binding.ivUpload)
            GONE(binding.tvUpload)
            GONE(binding.tvDesUpload)
            VISIBLE(binding.ivBackground)
            VISIBLE(binding.ivDeleteBackground)
        }
        // Generation cost, 12 when "t2m_coin" is unset, formatted with locale digit grouping, e.g.
        // 1200 shows as "1,200" in a US locale.
        binding.tvCoinGenerate.text =
            NumberFormat.getIntegerInstance().format((Hawk.get("t2m_coin", 12L) as Number).toInt())
        updateCoinVisibility()
        uploadAdapter = MultiTypeAdapter(requireContext(), uploadImages, this)
        binding.rcvUploadImg.adapter = uploadAdapter
        val remoteSuggestImg =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val remoteSuggest =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_generate")

        // Clearing first keeps entries from piling up when observers are set up again.
        suggestions.clear()
        suggestions.addAll(remoteSuggest)
        suggestions.addAll(remoteSuggestImg)
        // Inserted after the remote lists so "Recently" always sits at index 0, ahead of the
        // generate and then the ai-girl suggestions.
        suggestions.add(0, SuggestRemote("Recently", ""))

        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerSuggest.adapter =
            requireContext().let {
                StyleAdapter(it, suggestions, SuggestSelectCallback(this, 9))
            }.apply {
                // Starts at -1 so no entry, not even "Recently" at 0, begins selected.
                this.selectedPosition = -1
            }
    }

    companion object {
        // Queues the chosen images, charges the generation cost and starts generating
        @JvmStatic
        fun startGeneration(fragment: MultiImageFragment) {
            fragment.apply {
                // Saved under "current_prompt" so ResultFailMultiFragment can show the prompt that
                // was used.
                Hawk.put("current_prompt", prompt)
                // The background image is queued before the upload slots, so it is always the
                // first bitmap in items.
                selectedAlbum?.path?.let { path ->
                    getImageViewModel().items?.add(BitmapFactory.decodeFile(path))
                }
                // Used only for its side effect; the list it returns is discarded. Empty slots and
                // photos without a path add nothing.
                uploadImages.mapNotNull { photo ->
                    photo?.path?.let { path ->
                        getImageViewModel().items?.add(BitmapFactory.decodeFile(path))
                    }
                }
                // For premium users the cost is taken from the stored balance, e.g. 50 credits
                // minus the default 12 leaves 38.
                if (NavigationUtils.isPremium()) {
                    val coinReward = (Hawk.get("t2m_coin", 12L) as Number).toInt()
                    val currentCoin = (Hawk.get("credit_coin", 0) as Number).toInt()
                    Hawk.put("credit_coin", currentCoin - coinReward)
                }
                // The state is reset and the selection cleared only after the images are queued
                // and the cost deducted.
                getImageViewModel().mutableState.value =
                    ResourceWrapper<List<String>>(ErrorState)
                selectedIndex = "-1"
            }
        }


    }
}
