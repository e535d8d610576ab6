/*
 * Lets the user pick a photo, build a text prompt (by typing, tapping suggestion tags, reusing a
 * recent prompt or taking a random remote prompt) and choose an optional style. A create tap then
 * runs a profanity check and a reward ad before navigating to the loading screen with the prompt,
 * image path, style and the mode "imageToImage". The photo comes from SelectPhotoActivity under
 * request code 1111, and its path is kept in currentImagePath, which gates creation and is redrawn
 * in onStart. Tag taps, saved-state results and the clear button all share the prompt field and
 * currentSuggestText, the marker for the suggestion last inserted.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.velnedex.profanity.filter.AndroidProfanityFilter
import com.velnedex.profanity.filter.dictionary.PlainDictionary
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentImageToArtBinding
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.BottomSheetRecentDialog
import com.brivaza.global.alledor.ui.main.image.adapter.StyleAdapter
import com.brivaza.global.alledor.ui.main.image.adapter.TagAdapter
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.callback.RecentBottomSheetListener
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.clickGenerateCounter
import com.brivaza.global.alledor.util.convertImageOrientation
import com.brivaza.global.alledor.util.isSupportedImage

/**
 * onActivityResult compares against the literal 1, which equals this value, when handling the
 * isShowIapByGenBtn result.
 */
const val LAUNCH_SECOND_ACTIVITY = 1

@AndroidEntryPoint
class ImageToArtFragment : BaseBindingFragment<FragmentImageToArtBinding>() {
    /**
     * Assigned in initView and read by the create button's click handler, so initView must have
     * run before any create tap or the lateinit access throws.
     */
    private lateinit var profanityFilter: AndroidProfanityFilter
    /**
     * Set only by the registerImagePicker callback and cleared by the remove button; the create
     * path reads currentImagePath instead.
     */
    private var currentImage: Image? = null
    /**
     * An empty string means no style; otherwise it holds the name from listStyle at the tapped
     * position.
     */
    private var styleSelected = ""
    private var currPrompt = ""
    /**
     * Holds the suggestion text last inserted by setPromptSuggest, so the next tag tap can replace
     * it in place. "-1" means none, and it is reset to that by the clear button and after
     * navigating.
     */
    private var currentSuggestText = "-1"
    /**
     * An empty value means no photo, which blocks creation. It is filled from the 1111 result and
     * kept across view recreation, so onStart can redraw the preview.
     */
    private var currentImagePath = ""
    private lateinit var adapterStyle: StyleAdapter

    /**
     * Index 0 is the synthetic "Recently" entry with an empty suggest; the remote entries follow
     * it.
     */
    private val dataSuggest = arrayListOf<SuggestRemote>()
    private val viewModel by viewModels<RecentPromptViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Mirrors recentList from the view model. The same instance is handed to the recent bottom
     * sheet, so the sheet shows whatever the observer last copied in.
     */
    private var listData = arrayListOf<RecentPrompt>()

    private fun initRecyclerView() {
        //PROMPTS
        val promptsLST = RemoteConfigManager().getDataSuggest(requireActivity(), "config_suggest_ai_girl")
        val promptSingleLST = RemoteConfigManager().getDataSuggest(requireActivity(), "config_suggest_generate")
        dataSuggest.clear()
        dataSuggest.addAll(promptSingleLST)
        dataSuggest.addAll(promptsLST)

        // Inserting at 0 shifts every remote entry up by one, so an adapter position maps straight
        // to dataSuggest[pos]. For example, with two generate prompts and one ai-girl prompt the
        // list has 4 entries, pos 1 is the first generate prompt and pos 0 opens the recent sheet.
        dataSuggest.add(0, SuggestRemote("Recently", ""))
        binding.recyclerSuggest.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        TagAdapter(requireContext(), null, dataSuggest, object : OnClickItemListener {
            override fun onItemClick(pos: Int) {
                if(pos == 0) {
                    setupRecent()
                    return
                }
                logFirebaseEvent("Image_Click_Example_Paragraph")
                setPromptSuggest(dataSuggest[pos].suggest)
            }
        }).apply {
            setPosSelected(-1)
            binding.recyclerSuggest.adapter = this
        }


        // The names and thumbnails are passed together to StyleAdapter in matching order, 13 each.
        // A style added to one list needs an entry at the same index in the other.
        val listStyle = arrayListOf("Anime","Picasso", "Van Gogh",  "Dark" , "Epic", "Ghibli",  "Unreal Engine",  "Graffiti", "Cyberpunk","Real Girl",  "AI Girl","Digital Illustraion", "Sketch")
        val listThumb = arrayListOf(
            R.drawable.generate1, R.drawable.generate2, R.drawable.generate3,
            R.drawable.generate4, R.drawable.generate5, R.drawable.generate6,
            R.drawable.generate7,R.drawable.generate8, R.drawable.generate9, R.drawable.style_1,
            R.drawable.style_2,  R.drawable.style_4 , R.drawable.style_5,
        )
        adapterStyle = StyleAdapter(requireContext(), listThumb, listStyle, object: OnClickItemListener{
            override fun onItemClick(pos: Int) {
                // After the tap, the adapter's own selection is read: -1 clears styleSelected, and
                // any other value takes the name at pos.
                styleSelected = if(adapterStyle.getPosSelected() == -1) "" else {
                    logFirebaseEvent("Image_Click_Style")
                    listStyle.get(pos)
                }
            }
        })
        binding.recyclerviewStyle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerviewStyle.adapter = adapterStyle
    }

    val CAMERA_PERMISION_REQUEST = 10001
    val PHOTO_PERMISION_REQUEST = 10002
    val MEDIAS_PERMISION_REQUEST = 10003

    private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )
    /**
     * From Android 13 (Tiramisu), the single media-images permission is requested instead of
     * storage read and write.
     */
    val PERMISSIONS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PERMISSIONS_REQUIRED_API_33 else PERMISSIONS_REQUIRED


    val config = ImagePickerConfig { }

    /**
     * Decodes the full file, corrects its orientation and swaps the pick placeholder for the
     * preview. Any exception is captured in the returned Result, which callers ignore, so a
     * failure leaves the UI as it was at the failing step.
     */
    private fun setImagePath(imagePath: String) = runCatching {
        var bitmap = BitmapFactory.decodeFile(imagePath)
        bitmap = CommonUtils.convertImageOrientation(imagePath, bitmap)
        binding.pickImage.hide()
        binding.selectedImageContainer.show()
        Glide.with(requireContext()).asBitmap().load(bitmap).centerCrop().into(binding.selectedImage)
    }

    /**
     * Of the returned images, only those that pass isSupportedImage are shown, so with several
     * images the last supported one ends up in currentImage and the preview.
     */
    private val launcher = registerImagePicker {
        for (image in it) {
            if(image != null) {
                if(CommonUtils.isSupportedImage(image.path)) {
                    currentImage = image
                    setImage(image)
                }
            }
        }
    }

    private fun setImage(image: Image) = runCatching {
        var bitmap = BitmapFactory.decodeFile(image.path)
        bitmap = CommonUtils.convertImageOrientation(image.path, bitmap)
        binding.pickImage.hide()
        binding.selectedImageContainer.show()
        Glide.with(requireContext()).asBitmap().load(bitmap).centerCrop().into(binding.selectedImage)
    }

    /**
     * Only the tint changes, and the button stays clickable; the create handler rejects an empty
     * prompt itself.
     */
    private fun updateButton(disable : Boolean) {
        if (disable) {
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorBgrGenerateDisable)
        } else {
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorBgrGenerateEnable)
        }
    }
    /**
     * When any permission is denied and none of them would show a rationale (the state after
     * "don't ask again"), a dialog offers the app settings page. Otherwise a toast asks for
     * permission. For example, on Android 13 a permanently denied READ_MEDIA_IMAGES leads to the
     * dialog.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
            if (!it.values.all { granted -> granted }) {
                if (it.keys.none { permission -> shouldShowRequestPermissionRationale(permission) }) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.request_permission))
                        .setMessage(getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                        .setPositiveButton(
                            getString(R.string.ok),
                            DialogInterface.OnClickListener { _, _ ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The package URI makes the settings screen open this app's
                                // details page.
                                intent.data = Uri.fromParts("package",requireActivity().packageName, null)
                                startActivity(intent)
                            })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show()
                } else if (view != null) {
                    // The view check above skips the toast when the result arrives after the view
                    // is gone.
                    showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
                }
            }
        }

    /**
     * Appends with a ", " separator, so "cat" plus "sunset" gives "cat, sunset". If the combined
     * text would exceed 1000 characters, the insertion is dropped without notice. The cursor is
     * moved to the end.
     */
    private fun setPrompt(suggest: String) {
        var newText = if(binding.edtPrompt.text.isNullOrEmpty()) {
            suggest
        } else {
            val text = "${binding.edtPrompt.text}, $suggest"
            if(text.length > 1000) return
            text
        }
        binding.edtPrompt.setText(newText)
        binding.edtPrompt.setSelection(newText.length)
    }

    /**
     * A tap on the same suggestion again is ignored. Otherwise the previous suggestion is replaced
     * wherever it occurs, so "a dog, in snow" with "in snow" stored becomes "a dog, at night"
     * after tapping "at night". If the user deleted it, the new one is appended. When the length
     * cap rejects the change, currentSuggestText keeps its old value.
     */
    private fun setPromptSuggest(suggest: String) {
        if(suggest == currentSuggestText) return
        var newText = if(binding.edtPrompt.text.isNullOrEmpty()) {
            suggest
        } else {
            var s = binding.edtPrompt.text.toString()
            val text = if(s.contains(currentSuggestText)) {
                s.replace(currentSuggestText, suggest)
            } else {
                "${binding.edtPrompt.text}, $suggest"
            }
            if(text.length > 1000) return
            text
        }
        binding.edtPrompt.setText(newText)
        binding.edtPrompt.setSelection(newText.length)
        currentSuggestText = suggest
    }

    /**
     * Picking a recent prompt appends it through setPrompt, and clearing deletes the stored
     * prompts through the view model, which then updates listData via the observer.
     */
    private fun setupRecent() {
        BottomSheetRecentDialog(requireContext(), listData, object: RecentBottomSheetListener{
            override fun onClear() {
                viewModel.deleteRecent()
            }

            override fun onClick(prompt: String) {
                setPrompt(prompt)
            }

        }).show()
    }

    override fun createBinding(): FragmentImageToArtBinding {
        return FragmentImageToArtBinding.inflate(layoutInflater)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imageToImageBack.setOnSingleClickListener {
            // Navigates to the nav_home destination rather than popping the back stack.
            findNavController().navigate(R.id.nav_home)
        }

        binding.surpriseMeBtn.setOnSingleClickListener {
            // Replaces the whole prompt, unlike tag taps, which append, and leaves
            // currentSuggestText untouched.
            val listPrompt = RemoteConfigManager().getSurpriseMeImage()
            if(listPrompt.isNotEmpty())
                binding.edtPrompt.setText(listPrompt.random())

        }

        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null) return
                // 1000 matches the cap that setPrompt and setPromptSuggest enforce.
                binding.tvNumberChar.text = "${p0.length}/1000"
                // isBlank also covers the empty case, so a whitespace-only prompt greys the button
                // and hides the clear icon.
                if (p0.isNotEmpty() && !p0.isBlank()) {
                    updateButton(false)
                    binding.imgRemovePrompt.show()
                } else {
                    updateButton(true)
                    binding.imgRemovePrompt.hide()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        binding.edtPrompt.setOnTouchListener(object : View.OnTouchListener {
            // Lets the prompt field scroll inside its scrolling parent
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Once the finger lifts, the parent may intercept again. Returning false lets the
                // EditText still handle the touch for cursor placement and selection.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })
        binding.edtPrompt.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                logFirebaseEvent("Image_Click_Prompt")
            } else {
                CommonUtils.hideKeyboard(this)
            }
        }
        binding.pickImage.setOnSingleClickListener {
            // A grant from requestPermissionLauncher does not open the picker, so the user taps
            // again after granting; the 1111 result is handled in onActivityResult.
            if (!hasPermissions()) {
                requestPermissionLauncher.launch(PERMISSIONS)
            }else {
                startActivityForResult(Intent(context, SelectPhotoActivity::class.java), 1111)

            }

        }
        // Clears both image fields, so the create tap shows the select-image toast again.
        binding.removeSelectedImage.setOnSingleClickListener {
            binding.selectedImageContainer.hide()
            binding.pickImage.show()
            currentImage = null
            currentImagePath = ""
        }
        binding.imgRemovePrompt.setOnSingleClickListener {
            binding.edtPrompt.setText("")
            binding.edtPrompt.setSelection(0)
            // Resets the marker so the next tag tap appends instead of searching for a suggestion
            // that is gone.
            currentSuggestText = "-1"
        }
        binding.tvCreate.setOnSingleClickListener {
            logFirebaseEvent("Image_2_Image_Click_Create")
            currPrompt = binding.edtPrompt.text?.trim().toString()
            // The image check comes first, so a missing photo shows a toast, while an empty prompt
            // returns with no feedback.
            if(currentImagePath.isEmpty()) {
                Toast.makeText(requireContext(), context?.getString(R.string.select_your_image), Toast.LENGTH_SHORT).show()
                return@setOnSingleClickListener
            }
            if(currPrompt.trim().isEmpty()) {
                return@setOnSingleClickListener
            }
            // Navigation goes ahead only when the check reports no profanity; otherwise this
            // handler does nothing more.
            profanityFilter.checkProfanityWords(currPrompt) { hasProfanity ->
                if (!hasProfanity) {
                    showAdsAndNextScreen()
                }
            }
        }
    }
    /**
     * Every permission in PERMISSIONS must be granted: before Android 13 both storage read and
     * write, from Android 13 only media images.
     */
    private fun hasPermissions() = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.recentList.observe(viewLifecycleOwner) {
            listData.clear()
            listData.addAll(it)
        }
        // Sets the prompt from the saved-state "result" value and scans dataSuggest. The last
        // suggestion contained in the text becomes currentSuggestText, so a later tag tap replaces
        // it. The "Recently" entry is skipped because its suggest is empty, and an empty string
        // would otherwise match any text.
        with(CommonUtils) { getSavedStateLiveData("result") }?.observe(viewLifecycleOwner) {
            if(it != null) {
                binding.edtPrompt.setText(it)
                binding.edtPrompt.setSelection(it.length)
                dataSuggest.forEach { remote ->
                    if(remote.suggest.isNotEmpty() && it.contains(remote.suggest)) {
                        currentSuggestText = remote.suggest
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // A one-shot handoff: the value is cleared right after reading, so it fills the prompt
        // only once.
        val promptFromPreview = Hawk.get("prompt_from_preview", "")
        if(promptFromPreview.isNotEmpty()) {
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        // Triggers the recentList emission that setupObservers copies into listData.
        viewModel.getAllRecent()
    }

    override fun initView() {
        super.initView()
        logFirebaseScreen("Screen_Image_Fragment")
        // Preloads both placements; showAdsAndNextScreen shows the "generate_reward" one.
        AdsUtils.loadRewardAds(requireActivity(), "generate_reward")
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Results_Regenerate")
        initRecyclerView()
        profanityFilter = AndroidProfanityFilter(PlainDictionary(requireContext()))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PHOTO_PERMISION_REQUEST && resultCode == RESULT_OK) {
            val selectedImage: Uri? = data?.data
            selectedImage.toString()
        }
        // The result from SelectPhotoActivity carries the path in "path_image". A missing or empty
        // path leaves the current image unchanged.
        if(requestCode == 1111 && resultCode == RESULT_OK) {
            var imagePath = data?.getStringExtra("path_image")
            TAG
            if (imagePath != null && imagePath.isNotEmpty()) {
                this.currentImagePath = imagePath
                setImagePath(imagePath)
            }
        }
        // A result with request code 1 and isShowIapByGenBtn set to true skips the create checks
        // and goes straight to the ad and navigation.
        if(requestCode == 1 && resultCode == RESULT_OK && data?.getBooleanExtra("isShowIapByGenBtn",
                false) == true
        ) {
            showAdsAndNextScreen()
        }

    }
    /**
     * Both closing the ad and failing to show it call nextScreen, so generation goes ahead in
     * either case.
     */
    fun showAdsAndNextScreen() {
        AdsUtils.showRewardAds(requireActivity(), "generate_reward", object: ShowAdsCallback() {
            override fun onAdClosed() {
                nextScreen()
            }
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                nextScreen()
            }
            private fun nextScreen() {
                // Counts the generate tap, saves the prompt under "current_prompt" and resets the
                // suggestion marker before building the loading-screen arguments. The navigation
                // runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
                CommonUtils.clickGenerateCounter++
                Hawk.put("current_prompt", currPrompt)
                currentSuggestText = "-1"
                val directions: NavDirections = ImageToArtFragmentDirections.actionImageToArtFragmentToLoadingFragment(currPrompt, currentImagePath, styleSelected, "imageToImage")
                lifecycleScope.launch {
                    findNavController().navigate(directions)
                }
            }
        })
    }
    /**
     * Has no effect; permission results for the photo picker arrive through
     * requestPermissionLauncher.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PHOTO_PERMISION_REQUEST)
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Registers two purchase callbacks: the first hides the banner through the activity-scoped
        // MainViewModel, and the second does nothing.
        ProxPurchase.setActionPurchase({
            mainViewModel.bannerVisible.value = false
        }, {})

    }
    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.binding?.navView?.show()
        mainViewModel.bannerVisible.value = true

        // The binding is rebuilt when the view is recreated, so the preview is redrawn from
        // currentImagePath, which lives on in the fragment instance.
        if (currentImagePath.length > 0) {
            setImagePath(currentImagePath)
        }
    }
    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
