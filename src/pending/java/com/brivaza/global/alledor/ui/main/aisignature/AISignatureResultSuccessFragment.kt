package com.brivaza.global.alledor.ui.main.aisignature

import telverel.BaseAdFragment
import app.ads.AdCallbackAction
import ads.StartupStep
import analytics.Analytics
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.u0_2
import binding.AISignatureBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.imageview.ShapeableImageView
import com.brinedor.purchase.PurchaseUtils
import io.github.rupinderjeet.kprogresshud.e_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.signature.AISignatureGenerateViewModel
import app.signature.ActionRunner
import app.signature.FlagSetterAction
import app.signature.FragmentCallback
import app.signature.ObserverAdapter
import app.signature.TaggedCallback
import utils.ViewClickUtils
import viewbinding.ViewBindingUtils

class AISignatureResultSuccessFragment : BaseAdFragment<AISignatureBinding>() {
    var imagePath: String? = null
    var progressHud: e_2? = null

    /**
     * Scoped to the activity, so this fragment reads the same instance, and the same result, as
     * the other signature screens in that activity.
     */
    val viewModel: AISignatureGenerateViewModel by activityViewModels()

    /**
     * Registered as a property initializer because a launcher must be registered before the
     * fragment reaches STARTED. Registering it later, in a click handler, would throw.
     */
    val activityResultLauncher =
        registerForActivityResult(
            u0_2(2),
            TaggedCallback(
                this,
                0,
            ),
        )

    // Loads the bitmap either from a file path or through the content resolver, then saves it to Pictures.
    suspend fun saveBitmapFromPath(
        path: String,
        isUri: Boolean,
    ): String? =
        try {
            // Any exception while loading or saving becomes a null result. A stream the resolver
            // cannot open also yields a null bitmap, and then nothing is saved.
            val bitmap =
                if (!isUri) {
                    com.bumptech.glide.d_2.r(File(path).absolutePath)
                } else {
                    // Taken before switching threads, so the fragment must still be attached when
                    // this branch starts.
                    val context = requireContext()
                    withContext(Dispatchers.IO) {
                        context.contentResolver.openInputStream(Uri.parse(path))?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    }
                }
            // Always passes true, so the scoped-storage branch of the save is never skipped from
            // here.
            bitmap?.let { saveBitmapToPictures(it, true) }
        } catch (e: Exception) {
            null
        }

    suspend fun saveBitmapToPictures(
        bitmap: Bitmap,
        skipClick: Boolean,
    ): String? {
        // The millisecond timestamp keeps names distinct, unless two saves happen in the same
        // millisecond.
        val fileName = "AI_Art_${System.currentTimeMillis()}.jpg"
        var outputStream: OutputStream? = null
        var savedUrl: String? = null
        try {
            // Below API 29 the file is written straight into the public Pictures folder, and the
            // flag is ignored. From 29 on, the image goes through MediaStore, because
            // RELATIVE_PATH only exists there.
            if (Build.VERSION.SDK_INT < 29) {
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imageFile = File(picturesDir, fileName)
                outputStream = withContext(Dispatchers.IO) { FileOutputStream(imageFile) }
                savedUrl = imageFile.absolutePath
            } else {
                // With the flag false on API 29 and up, nothing is inserted and the result is
                // null.
                if (!skipClick) return null
                val values =
                    ContentValues().apply {
                        // Raw column names of MediaStore's DISPLAY_NAME, MIME_TYPE and
                        // RELATIVE_PATH.
                        put("_display_name", fileName)
                        put("mime_type", "image/jpeg")
                        put("relative_path", Environment.DIRECTORY_PICTURES)
                    }

                val resolver =
                    requireContext().contentResolver
                val imageUri =
                    resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values,
                    ) ?: return null
                outputStream = resolver.openOutputStream(imageUri)
                // The returned string is built from the Pictures folder and the file name, not
                // from imageUri.
                savedUrl =
                    Environment
                        .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES,
                        ).toString() +
                    "/" +
                    fileName
            }

            outputStream?.let { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) return null
                withContext(Dispatchers.IO) { outputStream?.flush() }
                Log.d("SaveImage", "Image saved successfully at $savedUrl")
            }
        } catch (e: Exception) {
            return null
        } finally {
            try {
                withContext(Dispatchers.IO) { outputStream?.close() }
            } catch (e: IOException) {
                // A failure while closing the stream is ignored.
            }
        }
        return savedUrl
    }

    fun setupDownloadReward() {
        // One holder is passed to both callbacks, so a value written by one is read by the other.
        val intRef =
            h0_2(0)
        com.bumptech.glide.c_2.v(
            this,
            "aisignature_download_reward",
            ActionRunner(1, intRef, this),
            FlagSetterAction(
                intRef,
                1,
            ),
            AdCallbackAction(3),
        )
    }

    override fun setupViews() {
        val binding = this.binding
        // The index passed to FragmentCallback picks the action: 1 recreate, 2 save, 3 close. 0 is
        // used below for the result observer.
        ViewClickUtils.setOnClick(
            binding.tvRecreate,
            FragmentCallback(
                this,
                1,
            ),
        )
        ViewClickUtils.setOnClick(
            binding.btnSave,
            FragmentCallback(
                this,
                2,
            ),
        )
        ViewClickUtils.setOnClick(
            binding.ibClose,
            FragmentCallback(
                this,
                3,
            ),
        )
    }

    override fun setupListeners() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added when the view is recreated.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                FragmentCallback(
                    this,
                    0,
                ),
            ),
        )
    }

    override fun inflateBinding(): AISignatureBinding {
        // With a null parent and attachToRoot false, the layout's own root is returned. It must be
        // a ConstraintLayout, or the cast at the end throws.
        val root =
            layoutInflater.inflate(
                R.layout.fragment_ai_signature_result_success,
                null,
                false,
            )
        // viewId is reassigned before each lookup, so the exception message names the ID that
        // failed.
        var viewId = R.id_2.btn_save
        val componentButton =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as RelativeLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        // Some views are checked only for presence and are not kept in the binding.
        viewId = R.id_2.cl_app_bar
        ViewBindingUtils.findChildViewById(
            viewId,
            root,
        ) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        viewId,
                    ),
            )

        viewId = R.id_2.cl_image_selected
        ViewBindingUtils.findChildViewById(
            viewId,
            root,
        ) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        viewId,
                    ),
            )

        viewId = R.id_2.frAds
        val scrollView =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        viewId = R.id_2.ib_close
        val ibClose =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as AppCompatImageButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        viewId = R.id_2.ib_share
        ViewBindingUtils.findChildViewById(
            viewId,
            root,
        ) as AppCompatImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        viewId,
                    ),
            )

        viewId = R.id_2.iv_photo_selected
        val imageView =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as ShapeableImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        viewId = R.id_2.ll_function
        ViewBindingUtils.findChildViewById(
            viewId,
            root,
        ) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        viewId,
                    ),
            )

        viewId = R.id_2.tv_recreate
        val tvReCreate =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        viewId = R.id_2.tv_save
        val tvSave =
            ViewBindingUtils.findChildViewById(
                viewId,
                root,
            ) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(
                            viewId,
                        ),
                )

        viewId = R.id_2.tv_title
        ViewBindingUtils.findChildViewById(
            viewId,
            root,
        ) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(
                        viewId,
                    ),
            )

        return AISignatureBinding(
            root as ConstraintLayout,
            componentButton,
            scrollView,
            ibClose,
            imageView,
            tvReCreate,
            tvSave,
        )
    }

    override fun onResumeAds() {
        // The TV icon appears to the right of the save label only while ads are active. Passing
        // null clears it. This runs on resume, so a purchase made meanwhile takes effect.
        val drawable =
            if (PurchaseUtils.isRemoveAds_2()) {
                null
            } else {
                requireContext().getDrawable(
                    R.drawable.ic_television_1,
                )
            }
        binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null,
        )
    }

    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog(StartupStep(3))
        Analytics.log("AIS_RS_view", null)
        loadNativeAdsInto(
            "aisignature_result_native",
            binding.frAds,
        )
    }
}
