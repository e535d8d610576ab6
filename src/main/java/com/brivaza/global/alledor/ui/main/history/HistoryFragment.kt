/*
 * Shows saved image and video history in two tabs, each backed by its own RecyclerView, with a tab
 * switch that swaps which list is visible. The view model supplies both lists through LiveData.
 * Each observer drops entries whose file is gone from disk, pads the rest with null placeholders
 * at fixed positions, refreshes its adapter and reapplies the tab state. initView builds the video
 * adapter before the image adapter, and setupForImage requests storage or media permission; the
 * result either refreshes both adapters or points the user to settings. onStart and onStop toggle
 * the host's bottom navigation and banner flag.
 */
package com.brivaza.global.alledor.ui.main.history

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentHistoryBinding
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.history.adapter.HistoryImageAdapter
import com.brivaza.global.alledor.ui.main.history.adapter.HistoryVideoAdapter
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.GridSpacingItemDecoration
import com.brivaza.global.alledor.util.callback.OnClickItemRecyclerListener
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.ext.dpToPixels

@AndroidEntryPoint
class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding>() {
    private lateinit var imageAdapter: HistoryImageAdapter
    private lateinit var videoAdapter: HistoryVideoAdapter
    private val viewModel by viewModels<HistoryViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Elements are nullable because the imageList observer inserts null placeholders. The list is
     * refilled in place with clear and addAll, so it stays the same object that was handed to
     * HistoryImageAdapter.
     */
    private var listData: ArrayList<ImageLocal?> = arrayListOf()
    /**
     * Holds the videos plus null placeholders at the positions chosen by the videoList observer,
     * and is refilled in place like listData.
     */
    private var listVideo: ArrayList<VideoHistoryModel?> = arrayListOf()

    /**
     * Marks the active tab. updateView reads it to pick the tinted tab, the visible RecyclerView
     * and the list that decides the empty-state text; the default is Image.
     */
    enum class TypeHistory {
        Image, Video
    }

    private var type: TypeHistory = TypeHistory.Image
    private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
    )
    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; below that, the legacy read and write
     * storage pair is used.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PERMISSIONS_REQUIRED_API_33
    } else {
        PERMISSIONS_REQUIRED
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. The callback uses both lateinit adapters, which initView
     * sets before the launch in setupForImage.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permission ->
            if (permission.values.all { it }) {
                imageAdapter.notifyDataSetChanged()
                videoAdapter.notifyDataSetChanged()
            } else {
                // The dialog appears when any requested key, granted ones included, returns false
                // here. For a denied permission, false means the system will no longer show its
                // prompt, so only app settings can grant it.
                if (!permission.keys.all {
                        shouldShowRequestPermissionRationale(it)
                    }) {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(getString(R.string.request_permission))
                        setMessage(getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                            openAppSettings()
                        }
                        setNegativeButton(getString(R.string.cancel), null)
                    }.create().show()
                } else if (view != null) {
                    showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
                }
            }
        }

    private fun openAppSettings() {
        // Builds a package: URI from this app's package name, which opens the system details page
        // for the app.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package", requireActivity().packageName, null
            )
        )
        startActivity(intent)
    }

    private fun hasPermissions(): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupForImage() {
        val manager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // Positions 2, 9, 16, 23 and so on take both columns; these are the indices
                    // where the imageList observer puts null placeholders. Kotlin's % keeps the
                    // sign, so position 2 also gives (2-9)%7 = 0, while positions 0 and 1 give -2
                    // and -1.
                    position == 2 || (position - 9) % 7 == 0 -> 2
                    else -> 1
                }
            }
        }
        binding.recyclerHistory.layoutManager = manager
        imageAdapter = HistoryImageAdapter(requireActivity(), listData, object :
            OnClickItemRecyclerListener {
            override fun onClick(pos: Int, view: View) {
                // A tap on a placeholder finds null here and does nothing.
                val image = listData[pos]
                image?.let {
                    logFirebaseEvent("History_Click_Image_History")
                    val action = HistoryFragmentDirections.actionNavHistoryToDetailHistoryFragment(it)
                    navigateSafely(R.id.nav_history, action)
                }
            }
        })
        binding.recyclerHistory.adapter = imageAdapter
        binding.recyclerHistory.addItemDecoration(
            GridSpacingItemDecoration(
                2, requireContext().dpToPixels(10f), true
            )
        )
        // Only the image setup requests permission. setupForVideo, which runs first, only checks
        // it.
        if (!hasPermissions()) {
            requestPermissionLauncher.launch(PERMISSIONS)
        } else {
            imageAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupForVideo() {
        binding.recyclerHistoryVideo.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        videoAdapter = HistoryVideoAdapter(requireActivity(), lifecycleScope, listVideo, object :
            OnClickItemRecyclerListener {
            override fun onClick(pos: Int, view: View) {
                logFirebaseEvent("History_Click_Video_History")
                val video = listVideo[pos]!!
                val action = HistoryFragmentDirections.actionNavHistoryToDetailVideoHistoryFragment(video)
                navigateSafely(R.id.nav_history, action)
            }
        })
        binding.recyclerHistoryVideo.adapter = videoAdapter
        // Without permission the video list is not refreshed here; the launcher started from
        // setupForImage refreshes it once permission is granted.
        if (hasPermissions()) {
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The empty-state text follows only the active tab's list. Placeholders count as content, so a
     * single saved video already hides the text.
     */
    private fun updateView() {
        val actColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        if (type == TypeHistory.Image) {
            binding.tvImageTab.backgroundTintList = ColorStateList.valueOf(actColor)
            binding.tvVideoTab.backgroundTintList = null
            binding.tvImageTab.setTextColor(resources.getColor(R.color.colorTextHistorySelect))
            binding.tvVideoTab.setTextColor(resources.getColor(R.color.colorTextHistoryUnselect))
            binding.recyclerHistory.show()
            binding.recyclerHistoryVideo.hide()
            if (listData.isNotEmpty()) {
                binding.tvNoData.hide()
            } else {
                binding.tvNoData.show()
            }
        } else {
            binding.tvVideoTab.backgroundTintList = ColorStateList.valueOf(actColor)
            binding.tvImageTab.backgroundTintList = null
            binding.tvVideoTab.setTextColor(resources.getColor(R.color.colorTextHistorySelect))
            binding.tvImageTab.setTextColor(resources.getColor(R.color.colorTextHistoryUnselect))
            binding.recyclerHistory.hide()
            binding.recyclerHistoryVideo.show()
            if (listVideo.isNotEmpty()) {
                binding.tvNoData.hide()
            } else {
                binding.tvNoData.show()
            }
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Each tab click only changes type and redraws through updateView; no data is reloaded.
        binding.tvImageTab.setOnSingleClickListener {
            type = TypeHistory.Image
            updateView()
        }
        binding.tvVideoTab.setOnSingleClickListener {
            type = TypeHistory.Video
            updateView()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupObservers() {
        super.setupObservers()
        // The adapter is lateinit, so this relies on initView having created it before the first
        // emission.
        viewModel.videoList.observe(viewLifecycleOwner) { list ->
            val temp = arrayListOf<VideoHistoryModel>()
            list.forEach { video ->
                if (!File(video.path).exists()){
                    viewModel.deleteVideoHistory(video.id)
                } else {
                    temp.add(video)
                }
            }
            listVideo.clear()
            val tempVideo: ArrayList<VideoHistoryModel?> = arrayListOf()
            // count tracks positions in the resulting list, placeholders included
            var count = 0
            for (video in temp) {
                tempVideo.add(video)
                count++
                if ((count - 1) % 10 == 0 || (count - 9) % 10 == 0) {
                    tempVideo.add(null)
                    count++
                }
            }
            listVideo.addAll(tempVideo)
            // A full refresh is used because the whole list is rebuilt on every emission.
            videoAdapter.notifyDataSetChanged()
            updateView()
        }
        viewModel.imageList.observe(viewLifecycleOwner) { list ->
            val temp = arrayListOf<ImageLocal>()
            list.forEach { image ->
                if (!File(image.path).exists()){
                    viewModel.deleteImage(image.id)
                } else {
                    temp.add(image)
                }
            }
            listData.clear()
            val tempImage: ArrayList<ImageLocal?> = arrayListOf()
            // placeholders land on the positions that span the full grid width
            var count = 0
            for (image in temp) {
                tempImage.add(image)
                count++
                if (count == 2 || (count - 9) % 7 == 0) {
                    tempImage.add(null)
                    count++
                }
            }
            listData.addAll(tempImage)
            imageAdapter.notifyDataSetChanged()
            updateView()
        }
    }

    /**
     * Only starts the loads; the results arrive through the observers registered in
     * setupObservers.
     */
    override fun initData() {
        super.initData()
        viewModel.getVideoHistory()
        viewModel.getImage()
    }

    override fun initView() {
        super.initView()
        logFirebaseScreen("Screen_History_Fragment")
        // Runs before setupForImage so that videoAdapter is already set by the time the permission
        // callback, which uses it, can fire.
        setupForVideo()
        setupForImage()
        // Applies the initial tab state before any data has arrived.
        updateView()
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.binding?.navView?.show()
        mainViewModel.bannerVisible.value = true
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.binding?.navView?.hide()
        // Reverses onStart, so the navigation bar and banner flag are cleared whenever this screen
        // stops.
        mainViewModel.bannerVisible.value = false
    }

    override fun createBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }
}
