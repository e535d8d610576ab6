/*
 * Lets the user choose a music track for a video, either a device file or an entry from a
 * remote-config suggestion list, and hands the choice back to the previous screen as a navigation
 * result before popping back. Two tab labels switch between the local-file panel and the
 * suggestion list. A local pick goes through the system chooser, and onActivityResult turns the
 * returned Uri into a file path sent under "music_path". A suggestion can be previewed through the
 * adapter's player; choosing it stores the item in Hawk and signals "using_suggest_music".
 */
package com.brivaza.global.alledor.ui.main.video

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Environment

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentAddMusicBinding
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.video.adapter.MusicSuggestAdapter
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.RealPathUtil
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.callback.OnClickMusicSuggestListener

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setNavigationResult

@AndroidEntryPoint
class AddMusicFragment : BaseBindingFragment<FragmentAddMusicBinding>() {
    /**
     * Ties the chooser launched from layoutFolder to the result checked in onActivityResult.
     */
    private val REQUEST_CODE = 404

    /**
     * Scoped to the activity, so flags set here, such as bannerVisible, are shared with other
     * screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in setupListMusic, which runs from initView; its mediaPlayer plays previews and is
     * released in onPause.
     */
    lateinit var adapter: MusicSuggestAdapter
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.tvMusicLocal.setOnSingleClickListener {
            val colorPri = ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
            // Tinting one label and clearing the other's tint marks the active tab; the suggest
            // handler below does the mirror image.
            binding.tvMusicLocal.backgroundTintList = ColorStateList.valueOf(colorPri)
            binding.tvMusicSuggest.backgroundTintList = null
            binding.tvMusicLocal.setTextColor(resources.getColor(R.color.colorTextMusicSelect))
            binding.tvMusicSuggest.setTextColor(resources.getColor(R.color.colorTextMusicUnselect))
            binding.layoutMusicLocal.show()
            binding.recyclerSuggestMusic.hide()
        }
        binding.tvMusicSuggest.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Suggestion")
            val colorPri = ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
            binding.tvMusicLocal.backgroundTintList = null
            binding.tvMusicSuggest.backgroundTintList = ColorStateList.valueOf(colorPri)
            binding.tvMusicLocal.setTextColor(resources.getColor(R.color.colorTextMusicUnselect))
            binding.tvMusicSuggest.setTextColor(resources.getColor(R.color.colorTextMusicSelect))
            binding.layoutMusicLocal.hide()
            binding.recyclerSuggestMusic.show()
        }

        binding.layoutFolder.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Your_Folder")
             // The external storage root with a trailing slash is only a starting hint in the
             // Intent data; the "audio/mpeg" type limits the picker to MP3 audio.
             val path = Environment.getExternalStorageDirectory().toString() + "/"

            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            val mydir: Uri = Uri.parse(path)
            intent.setDataAndType(mydir, "audio/mpeg")
            startActivityForResult(
                Intent.createChooser(
                    intent, getString(R.string.select_a_file)
                ), REQUEST_CODE
            )
        }
        // Swallow clicks while the loading overlay is shown
        binding.loading.setOnClickListener { }
    }

    override fun initView() {
        super.initView()
        // Clears the shared banner flag while this screen is built.
        mainViewModel.bannerVisible.value = false
        setupListMusic()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues only for an OK result with a non-null Uri and the matching request code; any
        // other combination is ignored without feedback.
        if (data != null && resultCode == RESULT_OK) {
            if (null != data.data) {
                if (requestCode == REQUEST_CODE) {
                    if (resultCode == RESULT_OK) {
                        try {
                            val name = data.data
                            // A null path and a thrown exception lead to the same failure toast.
                            val path = RealPathUtil.getInstance().getRealPath(requireContext(), name)
                            if (path != null) {
                                // Records in Hawk that the music came from a local file before
                                // returning the path.
                                Hawk.put("is_from_music_local", true)
                                // The result can arrive after the fragment has detached, and
                                // navigation needs it attached, so the path is only returned while
                                // added.
                                if (isAdded) {
                                    CommonUtils.setNavigationResult(this, path, "music_path")
                                    findNavController().popBackStack()
                                }
                            } else {
                                // The toast is only shown while the fragment still has a view.
                                if (view != null) {
                                    showToast(getString(R.string.get_music_file_failed_try_again))
                                }
                            }
                        } catch (e: Exception) {
                            if (view != null) {
                                showToast(getString(R.string.get_music_file_failed_try_again))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops and then releases the preview player; if the adapter was never assigned, the
            // error is caught and only printed.
            adapter.mediaPlayer?.let { it.stop() }
            adapter.mediaPlayer?.let { it.release() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListMusic() {
        // The click listener captures this same list, so a clicked position indexes the entries
        // the adapter shows.
        val listMusic = RemoteConfigManager().getSuggestRemotes(
            requireActivity(), "config_suggest_music"
        )
        adapter = MusicSuggestAdapter(
            lifecycleScope, requireActivity(), listMusic, object : OnClickMusicSuggestListener{
                override fun onItemClick(position: Int) {
                    // The overlay blocks taps through its empty click listener while playMusic
                    // runs on the IO dispatcher, then is hidden back on the main thread, which
                    // view changes require.
                    binding.loading.show()
                    lifecycleScope.launch(Dispatchers.IO) {
                        adapter.playMusic(listMusic.get(position).suggest)
                        withContext(Dispatchers.Main) {
                            binding.loading.hide()
                        }
                    }
                }

                override fun onDownloadMusic(item: SuggestRemote) {
                    logFirebaseEvent("Video_Click_Add_Music")
                    // Only the string "true" travels in the navigation result, so the receiving
                    // screen must read the chosen item from Hawk under this key.
                    Hawk.put("using_suggest_music", item)
                    if (isAdded) {
                        CommonUtils.setNavigationResult(
                            this@AddMusicFragment, "true", "using_suggest_music"
                        )
                        findNavController().popBackStack()
                    }
                }
            }
        )
        binding.recyclerSuggestMusic.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerSuggestMusic.adapter = adapter
    }

    override fun createBinding(): FragmentAddMusicBinding {
        return FragmentAddMusicBinding.inflate(layoutInflater)
    }
}
