/*
 * Runs a text-to-video prompt screen where the user writes a prompt (counted against 1000
 * characters), types a total time and picks a frame count from 4 to 8, then goes on to the
 * video-creating screen. The two text watchers call updateButton, which keeps isCouldCreate in
 * step with the inputs, and tryCreate goes on only while it is true. A Create tap checks storage
 * permission first, then runs tryCreate, the profanity filter and a reward ad, and last create,
 * which reads the frame count back from the "#N" label and saves it in Hawk. Suggestion chips and
 * the recent-prompt sheet both write into the prompt field, and currentSuggestText tracks the last
 * chip text that was inserted.
 */
package com.brivaza.global.alledor.ui.main.video

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.velnedex.profanity.filter.AndroidProfanityFilter
import com.velnedex.profanity.filter.CheckProfanityWordsListener
import com.velnedex.profanity.filter.dictionary.PlainDictionary
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentVideoBinding
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.BottomSheetRecentDialog
import com.brivaza.global.alledor.ui.main.dialog.ReportDialog
import com.brivaza.global.alledor.ui.main.dialog.WarningProfanityWordsDialog
import com.brivaza.global.alledor.ui.main.image.adapter.TagAdapter
import com.brivaza.global.alledor.ui.main.video.adapter.FrameNumberAdapter
import com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.callback.OnClickBottomSheetListener
import com.brivaza.global.alledor.util.callback.OnClickContinueListener
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.callback.RecentBottomSheetListener
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class VideoFragment : BaseBindingFragment<FragmentVideoBinding>() {
    val TAG: String = "VideoFragment"

    /**
     * Created in initRecyclerView, which has to run before initData and before any click handler
     * touches these adapters, or the lateinit access throws.
     */
    private lateinit var adapterSuggest: TagAdapter
    private lateinit var frameAdapter: FrameNumberAdapter
    /**
     * Set only by updateButton. It is true only after a watcher has seen a non-blank prompt
     * together with a time from 1 to 60. The greyed Create button still gets taps, so tryCreate
     * checks this flag instead.
     */
    private var isCouldCreate = false
    /**
     * Tracks whether the frame-count dropdown is open. layoutChooseFrame toggles it, and picking a
     * frame resets it to false.
     */
    private var isOpenChooseFrame = false

    private val viewModel: RecentPromptViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val PERMISSIONS_REQUIRED = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        android.Manifest.permission.READ_MEDIA_IMAGES,
    )
    /**
     * API 33 and above get the media-images permission instead of the legacy storage read/write
     * pair.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PERMISSIONS_REQUIRED_API_33
    } else {
        PERMISSIONS_REQUIRED
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached. The filter is built on
     * the first profanity check.
     */
    private val profanityFilter by lazy {
        AndroidProfanityFilter(
            PlainDictionary(
                requireContext()
            )
        )
    }

    /**
     * Mirrors recentList through the observer in setupObservers. The same list instance is handed
     * to BottomSheetRecentDialog.
     */
    private val listData = arrayListOf<RecentPrompt>()
    /**
     * Index 0 is the "Recently" entry that initData inserts, so indexes here match TagAdapter
     * positions and only indexes from 1 up carry suggestion text.
     */
    private var dataSuggest = mutableListOf<SuggestRemote>()
    /**
     * Frame counts offered in the dropdown: rootNumber minus the current pick. With 6 chosen it
     * holds 4, 5, 7, 8.
     */
    private val listNumber = mutableListOf<Int>()
    private val rootNumber = mutableListOf(4, 5, 6, 7, 8)
    /**
     * "-1" marks that no chip text has been inserted. setPrompt searches the field for this value
     * to swap it. Clearing the prompt and create both reset it.
     */
    private var currentSuggestText = "-1"

    override fun createBinding(): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        logFirebaseScreen("Screen_Video_Fragment")
        // Loaded under the same keys that tryCreate later uses to show the reward ad.
        AdsUtils.loadRewardAds(requireActivity(), "t2v_generate_reward")
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Results_Regenerate")

        // Create starts disabled until a watcher sees valid prompt and time input.
        updateButton(true)
        initRecyclerView()

        if (removeAds) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        viewModel.getAllRecent()

        val remoteConfigManager = RemoteConfigManager()
        // Suggestions come from the remote-config key, and "Recently" is put in front so that
        // position 0 of the chip row opens the recent-prompt sheet.
        dataSuggest = remoteConfigManager.getDataSuggest(requireActivity(),
            "config_suggest_video_script").toMutableList()
        dataSuggest.add(0, SuggestRemote("Recently", ""))
        adapterSuggest.updateData(null, dataSuggest)
        adapterSuggest.setPosSelected(-1)

        listNumber.clear()
        listNumber.addAll(rootNumber)
        // Hawk falls back to 4. remove(num) removes by value, not by index, because the list holds
        // Ints. For a stored 7 the list becomes 4, 5, 6, 8 and the label shows "#7".
        val num = Hawk.get("number_frames_video", 4)
        listNumber.remove(num)
        frameAdapter.updateData(listNumber)

        binding.tvChooseNumber.text = "#${num}"
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.recentList.observe(viewLifecycleOwner) {
            listData.clear()
            // Copies each emission in place rather than replacing the list, so a dialog already
            // holding listData sees the same instance.
            listData.addAll(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.aiVideoBack.setOnSingleClickListener { findNavController().popBackStack() }
        // Shows the three tutorial views. Nothing in this fragment hides them again.
        binding.question.setOnSingleClickListener {
            binding.tutorialPrompt.show()
            binding.tutorialTotalOfFrames.show()
            binding.tutorialTotalOfTimes.show()
        }

        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Updates the counter on every change, and a blank prompt disables Create.
                // Otherwise the time field decides: text that is not an int returns and leaves the
                // button as it was, and an int enables Create only from 1 to 60. For example,
                // prompt "cat" with time "30" enables it, and time "0" disables it.
                if (s == null) return
                binding.tvNumberChar.text = "${s.length}/1000"
                if (s.isEmpty() || s.isBlank()) {
                    updateButton(true)
                    binding.imgRemovePrompt.hide()
                    return
                }

                binding.imgRemovePrompt.show()
                val inputNumber = binding.edtChooseTime.text.toString().toIntOrNull()
                if (inputNumber == null) return

                if (inputNumber < 1 || inputNumber > 60)
                    updateButton(true)
                else updateButton(false)
            }
        })

        binding.edtPrompt.setOnFocusChangeListener { v, hasFocus ->
            onPromptFocusChange(v, hasFocus)
        }

        binding.edtChooseTime.setOnFocusChangeListener { v, hasFocus ->
            onTotalOfTimeFocusChange(v, hasFocus)
        }

        binding.edtChooseTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the prompt watcher from the time side and also toggles the validation
                // message. With "75" the message shows and Create is disabled. With "20" the
                // message hides, and Create is enabled only if the prompt is non-blank.
                if (s == null || s.isEmpty() || s.isBlank()) {
                    updateButton(true)
                    binding.tvValidateMessage.show()
                    return
                }

                val number = s.toString().toIntOrNull()
                if (number == null) return

                if (number > 60 || number < 1) {
                    updateButton(true)
                    binding.tvValidateMessage.show()
                } else {
                    //Check text prompt
                    val text = binding.edtPrompt.text
                    if (text == null || text.isEmpty() || text.isBlank()) {
                        updateButton(true)
                    } else {
                        updateButton(false)
                    }
                    binding.tvValidateMessage.hide()
                }
            }
        })

        binding.imgRemovePrompt.setOnSingleClickListener {
            // Resets currentSuggestText so the next chip is inserted fresh instead of searched
            // for. The gray tint undoes the black flag tint that a report leaves.
            binding.edtPrompt.setText("")
            binding.edtPrompt.setSelection(0)
            currentSuggestText = "-1"
            binding.imgFlagReport.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorButtonGray), android.graphics.PorterDuff.Mode.SRC_IN)
        }

        binding.tvCreate.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Create")
            // Permission comes first. When the launcher reports every permission granted,
            // onPermissionResult calls tryCreate, so this tap still goes through.
            if (!hasPermissions()) {
                requestPermissionLauncher.launch(PERMISSIONS)
                return@setOnSingleClickListener
            }

            tryCreate()
        }

        binding.layoutChooseFrame.setOnSingleClickListener {
            // Toggles the dropdown and flips the arrow icon to match.
            isOpenChooseFrame = !isOpenChooseFrame
            if (isOpenChooseFrame) {
                binding.recyclerChooseNumber.show()
                binding.imgArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_arrow_up))
            } else {
                binding.recyclerChooseNumber.hide()
                binding.imgArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_arrow_down))
            }
        }

        binding.imgFlagReport.setOnSingleClickListener {
            // Reporting is offered only for a non-empty prompt. On confirm, the prompt is replaced
            // with the report-done message, which fires the prompt watcher again, and the flag is
            // tinted black.
            if (binding.edtPrompt.text.toString().isNotEmpty()) {
                ReportDialog(requireContext(), object : OnClickBottomSheetListener{
                    override fun onClick(prompt: String) {
                        binding.edtPrompt.setText(getString(R.string.message_report_done))
                        binding.imgFlagReport.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
                    }

                }).show()
            }
        }

        binding.edtPrompt.setOnTouchListener { v, event ->
            onPromptTouch(v, event)
        }
    }

    /**
     * While a touch is in progress the grandparent is told not to intercept, so the EditText can
     * scroll its own text. ACTION_UP hands control back. Returning false lets the EditText still
     * handle the event itself.
     */
    private fun onPromptTouch(v: View, event: MotionEvent): Boolean {
        // Needed for scrollview inside EditText work on touch screen
        v.parent.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> v.parent.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return false
    }

    /**
     * Logs only when the field gains focus, not when it loses it.
     */
    private fun onTotalOfTimeFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            logFirebaseEvent("Video_Click_Total_of_Time")
        }
    }

    private fun onPromptFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            logFirebaseEvent("Video_Click_Prompt")
        }
    }

    /**
     * The Create button's path once storage permission is held: the enabled check, the profanity
     * filter and the reward ad come before create(). A granted permission request continues here.
     */
    private fun tryCreate() {
        if (!isCouldCreate) return

        profanityFilter.checkProfanityWords(binding.edtPrompt.text.toString(),
            object : CheckProfanityWordsListener {
                override fun isHaveProfanityWords(isHaveBadWord: Boolean) {
                    if (!isHaveBadWord) {
                        // create runs both when the ad closes and when it fails to show, so a
                        // missing ad does not block creation.
                        AdsUtils.showRewardAds(requireActivity(), "t2v_generate_reward", object: ShowAdsCallback() {
                            override fun onAdClosed() {
                                create()
                            }

                            override fun onShowFailed(message: String?) {
                                super.onShowFailed(message)
                                create()
                            }
                        })
                    } else {
                        // The warning dialog's continue callback is empty, so the flow stops here
                        // and the user has to edit the prompt.
                        WarningProfanityWordsDialog(requireContext(), object : OnClickContinueListener {
                            override fun onClickContinue() {

                            }
                        }).show()
                    }
                }
            })
    }

    fun create() {
        // The frame count is parsed from the label after its "#": "#6" becomes "6" and then 6. Any
        // parse failure leaves 0, and then, as with a blank prompt, create returns without
        // navigating.
        val prompt = binding.edtPrompt.text?.trim().toString()
        var number = 0
        try {
            val str = binding.tvChooseNumber.text
            number = str.subSequence(1, str.length).toString().toInt()
        } catch (_: Exception) {}

        if (prompt.trim().isEmpty() || number == 0) return
        currentSuggestText = "-1"
        // Saved so that initData restores this pick the next time the screen opens.
        Hawk.put("number_frames_video", number)
        // The third argument is the time field plus 8, so a time of 10 is passed as 18.
        navigateSafely(R.id.nav_video,
            VideoFragmentDirections.actionNavVideoToCreatingVideoFragment(prompt, number, binding.edtChooseTime.text.toString().toInt() + 8))
    }

    /**
     * Returns false at the first permission in PERMISSIONS that is not granted, and true only when
     * every one is granted.
     */
    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun initRecyclerView() {
        // The click reads the dataSuggest property at click time, so it sees the list that
        // initData reassigns. Position 0 is the "Recently" entry and opens the recent sheet.
        adapterSuggest = TagAdapter(requireContext(), null, dataSuggest, object: OnClickItemListener {
            override fun onItemClick(pos: Int) {
                if (pos == 0) {
                    setupRecent()
                } else {
                    logFirebaseEvent("Video_Click_Example_Paragraph_Video")
                    setPrompt(dataSuggest[pos].suggest)
                }
            }
        })
        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerSuggest.adapter = adapterSuggest

        // pos is treated as the frame count itself, not as an index. It is written to the label as
        // "#pos" and removed from listNumber by value, so picking 5 shows "#5" and leaves 4, 6, 7,
        // 8.
        frameAdapter = FrameNumberAdapter(requireContext(), listNumber, object : OnClickItemListener {
            @SuppressLint("SetTextI18n")
            override fun onItemClick(pos: Int) {
                //Log Firebase
                logFirebaseEvent("Video_Click_Total_of_Frames")

                //Set number
                listNumber.clear()
                listNumber.addAll(rootNumber)
                listNumber.remove(pos)
                binding.tvChooseNumber.text = "#$pos"

                //Close recycler view
                binding.recyclerChooseNumber.hide()
                binding.imgArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_arrow_down))
                // Resetting the flag keeps the next layoutChooseFrame tap opening the dropdown
                // rather than closing it.
                isOpenChooseFrame = false
            }

        })
        binding.recyclerChooseNumber.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerChooseNumber.adapter = frameAdapter
    }

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    /**
     * If every permission is granted, creation goes on. Otherwise permissionDenied stays true only
     * when every key still asks for a rationale, and that case gets a toast. If any key returns
     * false, the user is offered the settings dialog instead, since the system will not ask again.
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Handle Permission granted/rejected
        if (map.values.all { it }) {
            tryCreate()
        } else {
            var permissionDenied = true
            map.keys.forEach {
                //Check deny last or not
                if (shouldShowRequestPermissionRationale(it).not()) {
                    permissionDenied = false
                }
            }

            if (!permissionDenied) {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.request_permission))
                    .setMessage(getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                    .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                        onPermissionDialogSettingsClick(dialog, which)
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .create()
                    .show()
            } else {
                // The view?.let check skips the toast when the fragment's view is already gone.
                view?.let {
                    showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
                }
            }
        }
    }

    private fun onPermissionDialogSettingsClick(dialog: DialogInterface?, which: Int) {
        // Open Permission Manager to allow User to manual grant the permission
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI for this app so the intent opens this app's details page in
        // system settings.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun setPrompt(prompt: String) {
        // Picking the chip already inserted does nothing. In an empty field the chip text is used
        // as it is. Otherwise the last chip text is swapped for the new one, or, if it is not
        // found, the new text is appended. For example, "a cat" plus chip "dog" gives "a cat,
        // dog", and then chip "bird" gives "a cat, bird".
        if (prompt == currentSuggestText) return

        var result = prompt
        if (binding.edtPrompt.text == null || binding.edtPrompt.text!!.isEmpty()) {
        } else {
            var currentText = binding.edtPrompt.text.toString()
            if (currentText.contains(currentSuggestText))
                // replace swaps every occurrence of currentSuggestText, not just the last one
                // inserted.
                result =
                    binding.edtPrompt.text.toString().replace(currentSuggestText, prompt)
            else
                result = "${binding.edtPrompt.text}, $prompt"

            // A result over 1000 characters leaves the field untouched. The empty-field branch
            // never reaches this check.
            if (result.length > 1000) {
                return
            }
        }
        binding.edtPrompt.setText(result)
        binding.edtPrompt.setSelection(result.length)
        currentSuggestText = prompt
    }



    private fun setupRecent() {
        // Picking a recent prompt fills an empty field or appends ", prompt", with the same
        // 1000-character cap. Unlike setPrompt it leaves currentSuggestText unchanged.
        val dialog = BottomSheetRecentDialog(requireContext(), listData, object: RecentBottomSheetListener {
            override fun onClear() {
                // Clears the stored recent prompts through the view model. listData is refreshed
                // only through the recentList observer.
                viewModel.deleteRecent()
            }

            override fun onClick(prompt: String) {
                val result: String
                if (binding.edtPrompt.text == null || binding.edtPrompt.text!!.isEmpty()) {
                    result = prompt
                } else {
                    result = "${binding.edtPrompt.text}, $prompt"
                    if (result.length > 1000) {
                        return
                    }
                }
                binding.edtPrompt.setText(result)
                binding.edtPrompt.setSelection(result.length)
            }

        })
        dialog.show()
    }

    /**
     * This is the only place isCouldCreate changes. The tint is only visual, since the button
     * stays clickable either way.
     */
    private fun updateButton(disable: Boolean) {
        if (disable) {
            isCouldCreate = false
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorBgrGenerateDisable)
        } else {
            isCouldCreate = true
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorBgrGenerateEnable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the purchase actions again on every resume. The first callback hides the
        // banner through the activity-scoped MainViewModel, and the second does nothing.
        ProxPurchase.setActionPurchase(
            {
                mainViewModel.bannerVisible.value = false
            },
            {

            }
        )
    }

    override fun hideIapAfterBuy() {
        super.hideIapAfterBuy()
        // Same ad-icon rule as initView, re-applied after a purchase changes removeAds.
        if (removeAds) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Turns the shared banner on each time the fragment starts. The first purchase callback
        // set in onResume is what turns it off.
        mainViewModel.bannerVisible.value = true
    }
}
