/*
 * Builds the multi-image screen: it sets up the prompt field, the background picker, four upload
 * slots and the suggestion tags. Taps and observed LiveData values go to MultiImageClickHandler,
 * with a separate numeric code for each source. The fragment holds the state those handlers and
 * startGeneration work on: the chosen background album, the four-entry uploadImages list, the
 * prompt text and selectedIndex. Both view models are scoped to the activity, so their values
 * outlive this fragment. startGeneration decodes the chosen photos into the view model's items,
 * takes the coin cost and posts a state for the host to act on.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.RemoteConfigRepository
import app.banana.handlers.MultiImageActionTask
import app.banana.handlers.MultiImageClickHandler
import app.banana.handlers.MultiImageFragmentBase
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.banana.SubjectConfigResponse
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import analytics.Analytics
import aitool.ErrorState
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel
import com.brivaza.global.alledor.databinding.FragmentMultiImageBinding
import com.brivaza.global.alledor.ui.main.banana.multi_image.adapter.MultiImageUploadAdapter
import com.brivaza.global.alledor.ui.main.banana.t2m.adapter.TagAdapter
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.wrapper.Event
import java.text.NumberFormat
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * The multi-image page: a background, up to four subject photos and a prompt are combined into one
 * image. Picking a photo and generating go through the host screen.
 */
class MultiImageFragment : MultiImageFragmentBase<FragmentMultiImageBinding>() {

    override fun isAiToolsScreen(): Boolean = true

    /**
     * activityViewModels gives one instance per host activity, so values set here stay visible to
     * any other fragment of that activity that uses this view model.
     */
    val imageViewModel: ImageToolViewModel by activityViewModels()
    private val subjectViewModel: RecentPromptViewModel by activityViewModels()

    /**
     * Stays null when reading or parsing the remote config entry fails; it is set in setupData.
     */
    var subjectConfig: SubjectConfigResponse? = null
    /**
     * The background photo. When it is set, setupObservers shows it in place of the upload hints,
     * and startGeneration queues it ahead of the slot photos.
     */
    var selectedAlbum: AlbumObject? = null
    var uploadAdapter: MultiImageUploadAdapter? = null
    val suggestions = ArrayList<SuggestRemote>()
    val selectedBitmaps = ArrayList<Any?>()
    /**
     * Kept as a string and reset to "-1" at the end of each startGeneration.
     */
    var selectedIndex: String = "-1"
    /**
     * Mirrors the prompt field on every text change. startGeneration stores it under
     * current_prompt, which the fail screen shows.
     */
    var prompt: String = ""
    /**
     * Always holds four entries, with null for an empty slot. This same list object is handed to
     * MultiImageUploadAdapter.
     */
    val uploadImages: ArrayList<AlbumObject?>
    /**
     * One flag per upload slot, sized to match the four entries in uploadImages: whether the
     * slot's add-subject popup has been shown.
     */
    val uploadSlotFilled = BooleanArray(4) { index -> false }

    init {
        // Four empty upload slots
        uploadImages = ArrayList<AlbumObject?>().apply {
            repeat(4) { add(null) }
        }
    }

    /**
     * The subject popups and the add-subject purchase need a connection.
     */
    val isSubjectEnabled: Boolean
        get() = isActive

    @JvmName("imageViewModelOf")
    private fun getImageViewModel(): ImageToolViewModel {
        return imageViewModel
    }

    /**
     * The tapped subject slot is unlocked and its photo is picked on the upload screen.
     */
    fun unlockSubject() {
        // The slot index comes from the view model, not from this fragment's selectedIndex. An
        // index outside 0..3 leaves the flags unchanged, but loading is still shown.
        val index = imageViewModel.selectedIndex
        if (index in uploadSlotFilled.indices) uploadSlotFilled[index] = true
        imageViewModel.showLoading()
    }

    /**
     * Not enough coins for a generation: the coin store opens.
     */
    fun showLoadingSheet() {
        IAPCreaditActivity.start(requireContext())
    }

    private fun hideKeyboard() {
        // Hides the keyboard for the root view's window; if the service is absent, the null-safe
        // call skips the hide.
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        // If the field had focus, clearing it fires the focus listener with hasFocus false, which
        // calls hideKeyboard again. That second call finds no focus left, so it does not loop.
        binding.edtPrompt.clearFocus()
    }

    override fun setupViews() {
        binding.root.setOnClickListener { hideKeyboard() }
        // Each control is wrapped in setOnSingleClickListener and builds a new
        // MultiImageClickHandler from this fragment and a fixed code, which is 4 to 8 for the
        // views set up here.
        binding.surpriseMeBtn.setOnSingleClickListener { MultiImageClickHandler(this, 4)(it) }
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty prompt, so the length label shows 0.
                prompt = s?.toString().orEmpty()
                // Shows the character count, e.g. "hello" gives 5. No limit is applied here.
                binding.tvPromptLength.text = prompt.length.toString()
            }
        })
        binding.edtPrompt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Closing the keyboard also ends editing.
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.edtPrompt.clearFocus()
            }
            // The insets are returned unchanged, so the view's own inset handling still receives
            // them.
            insets
        }
        binding.imgRemovePrompt.setOnSingleClickListener { MultiImageClickHandler(this, 5)(it) }
        binding.tvCreate.setOnSingleClickListener { MultiImageClickHandler(this, 6)(it) }
        // Let the prompt field scroll inside the page
        binding.edtPrompt.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // The mask strips the pointer-index bits before the compare. Until the finger lifts,
            // the parent cannot take the gesture for its own scrolling; from ACTION_UP on, it can
            // again.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText itself, so typing, selection and
            // in-field scrolling still work.
            false
        }
        binding.ivDeleteBackground.setOnSingleClickListener { MultiImageClickHandler(this, 7)(it) }
        binding.llUploadBackground.setOnSingleClickListener { MultiImageClickHandler(this, 8)(it) }
    }

    override fun setupListeners() {
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed and delivers
        // the latest value again when a new view observes.
        getImageViewModel().loading.observe(viewLifecycleOwner) { MultiImageClickHandler(this, 0)(it) }
        // A photo picked on the upload screen arrives here.
        getImageViewModel().flag.observe(viewLifecycleOwner) { it?.let { album -> MultiImageClickHandler(this, 1)(album) } }
        // A null recent list is passed on as an empty one.
        subjectViewModel.recentLive.observe(viewLifecycleOwner) { MultiImageClickHandler(this, 2)(it.orEmpty()) }
        // Listens for a "result" string that another destination sets on this back stack entry. It
        // goes to code 3, the same code a tapped suggestion tag uses.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("result")
            ?.observe(viewLifecycleOwner) { MultiImageClickHandler(this, 3)(it) }
    }


    private fun updateCoinVisibility() {
        // The coin views follow a remote config flag, and a new RemoteConfigRepository is created
        // on each call.
        if (RemoteConfigRepository().isShowIapCoin()) {
            binding.lineCoin.show()
            binding.ivCoin.show()
            binding.tvCoinGenerate.show()
        } else {
            binding.lineCoin.hide()
            binding.ivCoin.hide()
            binding.tvCoinGenerate.hide()
        }
    }


    override fun createBinding(): FragmentMultiImageBinding {
        return FragmentMultiImageBinding.inflate(layoutInflater)
    }

    override fun onResumeAds() {
        // removeAds is read again on every resume, so a change since the last resume shows here.
        if (removeAds) {
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvGenerate.text = getString(R.string.generate)
            updateCoinVisibility()
            binding.ivAds.hide()
        } else {
            binding.ivAds.show()
        }
    }


    override fun setupData() {

        // A prompt left by another screen is used only once: it is cleared in storage before it is
        // set. setText fires the text watcher, so prompt and the length label follow.
        val promptFromPreview: String = Hawk.get("prompt_from_preview", "")
        if (promptFromPreview.isNotEmpty()) {
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            // Puts the cursor after the last character.
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        subjectViewModel.getClearRecent()

        val remoteConfig = RemoteConfigRepository()
        var response: SubjectConfigResponse? = null
        try {
            // Any exception from the read or the Gson parse is caught, and subjectConfig is then
            // left null.
            val json = remoteConfig.remoteConfig.getString("t2m_unlock_subject")
            response = Gson().fromJson(json, SubjectConfigResponse::class.java)


        } catch (ignored: Exception) {
            ignored.message
        }
        // This assignment sits after the try, so a failure replaces any earlier config with null.
        subjectConfig = response

    }


    override fun setupObservers() {
        if (removeAds) {
            binding.ivAds.hide()
            binding.frAds.hide()
        } else {
            binding.ivAds.show()
        }
        // When the ad loads, its callback runs MultiImageActionTask with code 0.
        loadNativeAdsInto("t2i_native", binding.frAds) { MultiImageActionTask(this, 0)() }
        Analytics.logEvent("MI_view", null)
        // When the view is rebuilt while the fragment still holds selectedAlbum, the background is
        // restored: the upload hints are hidden and the photo is shown with its delete button.
        selectedAlbum?.let { photo ->
            Glide.with(requireContext()).load(photo.path).placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate().skipMemoryCache(false).into(binding.ivBackground)
            binding.ivUpload.hide()
            binding.tvUpload.hide()
            binding.tvDesUpload.hide()
            binding.ivBackground.show()
            binding.ivDeleteBackground.show()
        }
        // The cost is read from storage with 12 as the default. The cast to Number accepts a
        // stored Int or Long, e.g. 1200 shows as "1,200" in an English locale.
        binding.tvCoinGenerate.text =
            NumberFormat.getIntegerInstance().format((Hawk.get("t2m_coin", 12L) as Number).toInt())
        updateCoinVisibility()
        // A new adapter is built over the same uploadImages list each time, so photos already
        // placed in slots are shown again.
        uploadAdapter = MultiImageUploadAdapter(requireContext(), uploadImages, this)
        binding.rcvUploadImg.adapter = uploadAdapter
        val remoteSuggestImg =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val remoteSuggest =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_generate")

        // The list is cleared first so that running this again does not duplicate tags. General
        // suggestions come before the image ones, and tap positions follow this order.
        suggestions.clear()
        suggestions.addAll(remoteSuggest)
        suggestions.addAll(remoteSuggestImg)

        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerSuggest.adapter = TagAdapter(requireContext(), suggestions, object : OnClickItemListener {
            override fun onItemClick(position: Int) {
                // position indexes suggestions, the same list object the TagAdapter displays.
                MultiImageClickHandler(this@MultiImageFragment, 3)(suggestions[position].suggest)
            }
        })
    }

    companion object {
        // Queues the chosen images, charges the generation cost and starts generating
        @JvmStatic
        fun startGeneration(fragment: MultiImageFragment) {
            fragment.apply {
                Hawk.put("current_prompt", prompt)
                // Photos queued by an earlier generation are dropped, so only this one's are
                // sent. The background image is queued before the upload slots, so it is always
                // the first bitmap in items.
                getImageViewModel().items.clear()
                selectedAlbum?.path?.let { path ->
                    getImageViewModel().items.add(BitmapFactory.decodeFile(path))
                }
                // Empty slots and photos without a path add nothing.
                uploadImages.forEach { photo ->
                    photo?.path?.let { path ->
                        getImageViewModel().items.add(BitmapFactory.decodeFile(path))
                    }
                }
                // With coins on, the cost is taken from the stored balance, e.g. 50 credits minus
                // the default 12 leaves 38.
                if (RemoteConfigRepository().isShowIapCoin()) {
                    // Both values are read through Number, so a stored Int or Long works. The
                    // balance defaults to 0 when nothing is stored.
                    val coinReward = (Hawk.get("t2m_coin", 12L) as Number).toInt()
                    val currentCoin = (Hawk.get("credit_coin", 0) as Number).toInt()
                    Hawk.put("credit_coin", currentCoin - coinReward)
                }
                // The host screen opens the generating screen on this state.
                getImageViewModel().mutableState.value = Event<Any>(ErrorState.INSTANCE)
                // Reset to the value it starts with.
                selectedIndex = "-1"
            }
        }


    }
}
