/*
 * Shows a full-screen, non-cancelable screen with a simulated progress bar while a video is
 * generated, with the album image framed at the chosen ratio. onViewCreated starts a coroutine
 * that runs simulateProgress, whose percent and seconds-left callbacks write into the binding.
 * Progress stops at 99 until a caller invokes dismissGeneratingDialog(true), which shows 100. A
 * second coroutine shows a GenerateProcessDialogFragment child after 60 seconds, and that child's
 * callbacks route back through dismissGeneratingDialog. onDetach logs the total time the screen
 * was shown, measured from startTime.
 */
package com.brivaza.global.alledor.ui.main.videonew.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.databinding.LayoutDialogGeneratingVideoBinding
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GeneratingVideoDialogFragment(val callback: Callback? = null) : DialogFragment() {
    private var _binding: LayoutDialogGeneratingVideoBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so the safe calls on it do nothing while
     * no view exists.
     */
    private val binding get() = _binding
    var album: AlbumObject? = null
    private var processDialog: GenerateProcessDialogFragment? = null
    private var showDialogJob: Job? = null
    private var startTime = 0L
    private var progressJob: Job? = null

    /**
     * Its id is used as the ConstraintLayout dimensionRatio of the photo card, so it must be set
     * before the view is created.
     */
    var ratioPhoto = RatioPhoto()


    /**
     * This dismisses only the child process dialog, never this fragment. With a completed process
     * it first cancels the simulation so later updates cannot overwrite the forced 100 %.
     */
    fun dismissGeneratingDialog(isCompletedProcess: Boolean) {
        if (isCompletedProcess) {
            progressJob?.cancel()
            binding?.tvPercent?.text = "100 %"
            binding?.progressBar?.setProgress(100)
        }
        lifecycleScope.launch {
            if (isCompletedProcess) {
                // Keeps the full bar visible briefly before the child dialog closes.
                delay(200)
            }
            processDialog?.let { dialog ->
                if (dialog.isAdded && !dialog.isDetached && !dialog.isRemoving) {
                    // The checks skip a child that is not attached. Allowing state loss lets
                    // dismissal run after the host state has been saved.
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches cannot close it, so the draft button is the only
            // path here that dismisses it.
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutDialogGeneratingVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Whole seconds, truncated: 61500 ms gives "61".
        val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
        logFirebaseEvent(Bundle().apply { putString("time", duration) }, "AV_Generating_TotalTimeShow")
        showDialogJob?.cancel()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // Lets content draw under the status bar; the inset listener on tvTitle pads the title
            // back below it.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )

            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

            windowInsetsController.apply {
                // Navigation bars stay hidden and reappear only temporarily on a swipe.
                hide(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * After a 500 ms pause, progress ramps from 0 to a random 80–85 in 50 ms steps, then creeps up
     * in 10-second batches. Seconds left are (99 - progress) * 10, so 82 reports 170.
     */
    private suspend fun simulateProgress(
        onUpdate: (progress: Int, secondsLeft: Int) -> Unit,
        onComplete: () -> Unit
    ) {
        delay(500)

        val end = 99
        val interval = 10
        var current = (80..85).random()
        for (i in 0..current) {
            onUpdate(i, (end - i) * interval)
            delay(50)
        }
        // 400..520 divided by 10 gives 40 to 52 batches. The remaining gap is at most 19, so the
        // per-batch step truncates to 0 and is raised to 1. Starting at 82, 99 is reached after 17
        // batches, about 170 s, and the method returns early.
        val totalBatches = (400..520).random() / interval
        val itemsPerBatch = ((end - current).toFloat() / totalBatches)

        repeat(totalBatches) {
            onUpdate(current, (end - current) * interval)
            delay(interval * 1000L)
            current += itemsPerBatch.toInt().coerceAtLeast(1)
            if (current >= end) {
                current = end
            }
            if (current >= end) {
                onComplete()
                return
            }
        }


        onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the title by the status bar height because the window draws edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.tvTitle) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        logFirebaseEvent(null, "AV_Generating_View")
        startTime = System.currentTimeMillis()
        album?.let { Glide.with(requireContext()).load(it.path).into(binding!!.ivPhotoGenerating) }
        binding?.run {
            progressBar.setProgress(0)
            val lp = cvPhotoGenerating.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = ratioPhoto.id
            cvPhotoGenerating.layoutParams = lp
            // Integer division gives whole minutes: 170 seconds shows 2.
            val onProgressUpdate = { progress: Int, secondsLeft: Int ->
                tvPercent.text = "$progress %"
                progressBar.setProgress(progress)
                tvCaption.text = getString(R.string.your_video_is_being_created_minutes_left, (secondsLeft / 60))
            }
            // Holds at 99 instead of 100, leaving the final step to dismissGeneratingDialog(true).
            val onComplete = {
                tvPercent.text = "${99} %"
                progressBar.setProgress(99)
            }
            // Cancels any earlier simulation so two loops never write to the same views.
            progressJob?.cancel()
            progressJob = lifecycleScope.launch {
                simulateProgress(onProgressUpdate, onComplete)
            }
        }


        // Reports completion to the caller, then closes this dialog.
        binding?.llCreateInDraft?.setOnSingleClickListener {
            logFirebaseEvent(null, "AV_Generating_Click_CreateInDraft")
            callback?.onFinished()
            dismiss()
        }


        // After 60 seconds, shows the child dialog unless one is already attached. onDetach
        // cancels this job, so the child dialog is never created after detach.
        showDialogJob = lifecycleScope.launch {
            delay(60000)
            if (processDialog == null || !processDialog!!.isAdded) {
                // When not resumed, the show waits until the fragment is resumed instead of
                // running inline.
                if (isResumed) {
                    // Both callbacks close only the child. Confirm also notifies this fragment's
                    // caller, while close leaves the progress screen running.
                    processDialog = GenerateProcessDialogFragment(object : GenerateProcessDialogFragment.Callback {
                        override fun onConfirm() {
                            dismissGeneratingDialog(false)
                            callback?.onFinished()
                        }

                        override fun onClose() {
                            dismissGeneratingDialog(false)
                        }
                    })

                    processDialog!!.show(childFragmentManager, "")
                } else {
                    whenResumed {
                        processDialog = GenerateProcessDialogFragment(object : GenerateProcessDialogFragment.Callback {
                            override fun onConfirm() {
                                dismissGeneratingDialog(false)
                                callback?.onFinished()
                            }

                            override fun onClose() {
                                dismissGeneratingDialog(false)
                            }
                        })

                        processDialog!!.show(childFragmentManager, "")
                    }
                }
            }

        }
        showDialogJob?.start()
    }

    /**
     * Having a single method lets callers pass a lambda.
     */
    fun interface Callback {
        fun onFinished()
    }

}
