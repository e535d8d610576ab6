/*
 * Shows a swipeable pager of the images passed in through navigation arguments, starting at a
 * given index, with a "n/total" counter and a dots indicator. The user can download the current
 * image through AiProfileModel or share it. Sharing loads the bitmap, writes it to the cache as a
 * JPEG and opens a system share sheet. currentPositionPreview is the shared state: initView seeds
 * it from the arguments, the page callback keeps it current, and the Save and Share buttons read
 * it. Download progress and results come back through the model's state LiveData, and Share first
 * checks the storage or media permissions, asking for them if any is missing.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.databinding.FragmentSlideImageProfilePackBinding
import com.brivaza.global.alledor.ui.main.aiprofile.adapter.SlideAiProfileDetailPackAdapter
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.ui.main.MainActivity

@AndroidEntryPoint
class SlideImageProfilePackFragment :
    Hilt_SlideImageProfilePackFragment<FragmentSlideImageProfilePackBinding>() {
    /**
     * Supplies the image list (used by index, size and toList) and the starting position.
     */
    private val args: SlideImageProfilePackFragmentArgs by navArgs()
    private val aiProfileModel: AiProfileModel by viewModels()
    override fun getViewBinding(): FragmentSlideImageProfilePackBinding {
        return FragmentSlideImageProfilePackBinding.inflate(layoutInflater)
    }

    /**
     * Must be set before setUpSlideImage runs so that the pager's first setCurrentItem lands on
     * the requested page.
     */
    private var currentPositionPreview: Int = 0
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
    )

    /**
     * From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked; below that, both external storage
     * permissions are checked.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        PERMISSIONS_REQUIRED_API_33
    else
        PERMISSIONS_REQUIRED

    /**
     * Returns false at the first permission that is not granted, so true means every entry in
     * PERMISSIONS is granted.
     */
    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Writes the bitmap at JPEG quality 100 to cacheDir/images under a millisecond-timestamp name
     * and returns a FileProvider content Uri, or null if an IOException occurs. Two calls in the
     * same millisecond write to the same file. Exceptions other than IOException reach the caller.
     */
    internal fun saveImageIntoCache(context: Context, image: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // The mkdirs result is ignored; if the folder cannot be created, opening the stream
            // below throws an IOException, which is caught.
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "AI_Art_" + System.currentTimeMillis() + ".jpeg")
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            uri = FileProvider.getUriForFile(context, "com.alledor.aigenerator.aifilter.aieditor.provider", file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return uri
    }

    /**
     * Wires the pager to an adapter over the argument images, using the child fragment manager and
     * the view lifecycle. It also adds edge wrap-around and keeps the counter in sync with the
     * selected page.
     */
    private fun setUpSlideImage() {
        val indicator = view?.findViewById<DotsIndicator>(R.id.indicator_home)
        val slideImageView = view?.findViewById<ViewPager2>(R.id.imageSlider)
        val adapter = SlideAiProfileDetailPackAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            args.images.toList()
        )
        val compositePageTransformer = CompositePageTransformer()
        // Inserts a 30-pixel gap between neighbouring pages as they scroll.
        compositePageTransformer.addTransformer(MarginPageTransformer(30))

        slideImageView?.apply {
            this.adapter = adapter
            // Turning off clipping lets parts of the neighbouring pages draw outside the pager's
            // padding.
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side of the current one created, so nearby images are
            // already laid out when swiped to.
            offscreenPageLimit = 3
            // Jumps straight to the starting page without animation.
            setCurrentItem(currentPositionPreview, false)
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }


        // Captured by the callback below: currentPos is the last selected page, and currentPosIdle
        // is the page recorded at the previous idle state.
        var currentPos = currentPositionPreview
        var currentPosIdle = currentPositionPreview
        slideImageView?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // On idle, a changed page is simply recorded. An unchanged page means the
                    // swipe settled back where it began, and at an edge that triggers a wrap. For
                    // example, with 5 images at index 4, an over-swipe leaves 4 == 4, so the pager
                    // animates to 0. The next idle then sees 0 != 4 and only records 0.
                    if (currentPos != currentPosIdle) {
                        currentPosIdle = currentPos
                    } else {
                        // Swiping past either end wraps around to the other end
                        if (currentPos == 0) {
                            slideImageView?.setCurrentItem(args.images.size - 1, true)
                        } else if (currentPos == args.images.size - 1) {
                            slideImageView?.setCurrentItem(0, true)
                        }
                    }

                }
            }

            override fun onPageSelected(position: Int) {
                currentPositionPreview = position
                currentPos = position
                // Shows a 1-based index, so page 0 of 5 displays "1/5".
                binding.currentNumber.text = "${currentPositionPreview+1}/${args.images.size}"
            }
        })

        if (indicator != null) {
            // Assumes the pager exists whenever the indicator was found.
            indicator.attachTo(slideImageView!!)
        }
    }

    /**
     * Loads the bitmap on the IO dispatcher, then on the main thread saves it to the cache and
     * sends it with ACTION_SEND. If the bitmap or the Uri is null, nothing is shown. Any
     * exception, including one from startActivity, ends in a toast, but only while the view still
     * exists.
     */
    private fun shareToApp(imagePath: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    CommonUtils.loadBitmapFromUrl(imagePath)
                }
                val uri = bitmap?.let { saveImageIntoCache(requireContext(), it) }
                if (uri != null) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "image/jpeg"
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        uri,
                    )
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ai_art))
                    // Lets the receiving app read the content Uri without holding any storage
                    // permission.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(share)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                if (view != null)
                    showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.layoutHeader.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.btnSave.setOnSingleClickListener {
            logFirebaseEvent("AI_Profile_Click_Download")
            // The outcome arrives asynchronously through aiProfileModel.state, which addObservers
            // handles.
            aiProfileModel.downloadImage(requireActivity(), args.images[currentPositionPreview])
        }
        binding.btnShare.setOnSingleClickListener {
            logFirebaseEvent("AI_Profile_Click_Share")
            // When a permission is missing, this tap only asks for it; sharing starts on a tap
            // where hasPermissions returns true.
            if (!hasPermissions()) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                shareToApp(args.images[currentPositionPreview])
            }

        }
    }

    override fun addObservers() {
        super.addObservers()
        // Maps each download status to the overlay and a toast; a null status is handled the same
        // way as ERROR.
        aiProfileModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.hide()
                    showToast(getString(R.string.downloaded_image))
                }

                Resource.Status.ERROR -> {
                    binding.progressOverlay.hide()
                    showToast(getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes))
                }

                Resource.Status.LOADING -> {
                    binding.progressOverlay.show()
                }

                null -> {
                    binding.progressOverlay.hide()
                    showToast(getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes))
                }
            }
        }
    }

    /**
     * Hides the activity's bottom navigation and sets the starting page from the arguments before
     * building the pager. It then sets the counter right away so the text is correct before any
     * page change.
     */
    override fun initView() {
        (activity as? MainActivity)?.binding?.navView?.hide()
        super.initView()
        currentPositionPreview = args.position
        setUpSlideImage()
        binding.currentNumber.text = "${currentPositionPreview+1}/${args.images.size}"
    }

    override fun onDestroy() {
        super.onDestroy()
        aiProfileModel.state.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees Glide's in-memory image cache each time the view is destroyed.
        Glide.get(requireContext()).clearMemory()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        when {
            result.values.all { it } -> {

            }

            else -> {
                // Stays true only if a rationale could be shown for every key in the result. A key
                // whose rationale is not shown (for example, after "don't ask again") sends the
                // user to the settings dialog instead of the toast.
                var permissionDenied = true
                for (key in result.keys) {
                    if (!shouldShowRequestPermissionRationale(key)) {
                        permissionDenied = false
                    }
                }
                if (!permissionDenied) {
                    val dialog = AlertDialog.Builder(
                        requireContext()
                    ).setTitle(getString(R.string.request_permission))
                        .setMessage(
                            getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission)
                        )
                        .setPositiveButton(
                            getString(R.string.ok)
                        ) { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(
                                    Uri.fromParts(
                                        "package",
                                        requireActivity().getPackageName(),
                                        null
                                    )
                                )
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel), null)
                        .create()
                    dialog.show()
                } else {
                    // Guards the toast, since the result can arrive after the view has been
                    // destroyed.
                    if (view != null) {
                        val message =
                            getString(R.string.please_provide_permission_to_save_image_to_your_library)
                        showToast(message)
                    }
                }
            }
        }
    }

}
