/*
 * Backs the AI profile screens: it loads profile packs, saves remote images into the device's
 * public Pictures folder, exports and updates packs, and uploads user photos as multipart forms.
 * Each public action launches a coroutine in viewModelScope, moves blocking work to
 * Dispatchers.IO, and reports progress as Resource.Status. Three streams carry that status: state
 * for loads, downloads, exports and uploads, stateCreate for failed saves, and updateState for
 * pack updates. Values are written with postValue, so observers get them on the main thread, and
 * only the latest of several quick posts may be delivered.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.usecase.aiprofile.AddProfilePackUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.ExportImagesUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.GetProfilePacksUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.UpdateProfilePackUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.UploadImagesUseCase
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel
import com.brivaza.global.alledor.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The use cases are internal rather than private, so other code in the module can reach them
 * through the instance passed as this@AiProfileModel in the calls below.
 */
@HiltViewModel
class AiProfileModel @Inject constructor(
    internal val uploadImages: UploadImagesUseCase,
    internal val exportImage: ExportImagesUseCase,
    internal val addProfilePack: AddProfilePackUseCase,
    internal val getProfilePack: GetProfilePacksUseCase,
    internal val updateProfilePack: UpdateProfilePackUseCase,
) : ViewModel() {

    // State for current status (loading, success, error)
    internal val _state = MediatorLiveData<Resource.Status>()
    val state: LiveData<Resource.Status>
        get() = _state

    /**
     * Only ERROR is ever posted here, from saveImageToStorage, when no bytes were written or the
     * save threw.
     */
    private val _stateCreate = MediatorLiveData<Resource.Status>()
    val stateCreate: LiveData<Resource.Status>
        get() = _stateCreate

    // Exception handling
    private val _exception = MediatorLiveData<Throwable>()
    val exception: LiveData<Throwable>
        get() = _exception

    // LiveData to manage and observe AiProfilePacks
    internal val _aiProfilePacks = MediatorLiveData<List<AiProfileLocal>>()
    val aiProfilePacks: LiveData<List<AiProfileLocal>>
        get() = _aiProfilePacks
    private var aiProfilePacksSource: LiveData<List<AiProfileLocal>> = MutableLiveData()

    // Handle update state
    private val _updateState = MediatorLiveData<Resource.Status>()
    val updateState: LiveData<Resource.Status>
        get() = _updateState

    // LiveData to request a profile update
    internal val _updateProfileRequest = MediatorLiveData<AiProfileLocal>()
    val updateProfileRequest: LiveData<AiProfileLocal>
        get() = _updateProfileRequest

    /**
     * Accepts null, which postValue hands on to observers as a null status.
     */
    fun setUpdateState(state: Resource.Status?) {
        _updateState.postValue(state)
    }

    /**
     * Uses postValue, so it may be called from any thread, including from inside
     * withContext(Dispatchers.IO) in downloadAllImage.
     */
    internal fun setState(state: Resource.Status) {
        _state.postValue(state)
    }

    // Coroutine exception handler for handling errors in coroutines
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            // Only getAiProfilePack and uploadImage launch with this handler; the download, export
            // and update actions never report here.
            _exception.postValue(throwable)
            _state.postValue(Resource.Status.ERROR)
        }

    /**
     * Compresses the bitmap as a JPEG at quality 100 into the public Pictures folder and returns
     * its path. It returns an empty string when nothing was written, including when the bitmap is
     * null.
     */
    internal suspend fun saveImageToStorage(activity: Activity, bitmap: Bitmap?): String {
        // Named by the current millisecond, as Ai_profile_image_<millis>.jpg, so two saves in the
        // same millisecond share a name.
        val displayName =
            "Ai_profile_image_" + System.currentTimeMillis() + ".jpg" // Generate unique name for image
        var outputStream: OutputStream? = null
        var savedImagePath: String? = null

        try {
            // On API 29 and above the file is created through a MediaStore insert with
            // RELATIVE_PATH. The returned path is built from the Pictures directory plus the name,
            // not read back from the inserted row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = activity.contentResolver
                if (resolver != null) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }

                    val imageUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    // If insert returns null, outputStream stays null, so written below is false
                    // and the path is cleared.
                    outputStream = imageUri?.let { resolver.openOutputStream(it) }
                    savedImagePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + "/" + displayName
                }
            } else {
                // Below API 29 a FileOutputStream is opened directly on the public Pictures
                // directory, on the IO dispatcher.
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, displayName)

                // Perform IO operations in a background thread
                outputStream = withContext(Dispatchers.IO) {
                    FileOutputStream(image)
                }
                savedImagePath = image.absolutePath
            }

            // use closes the stream after compress. The comparison with true is needed because a
            // null stream or null bitmap yields null rather than false.
            val written = (outputStream?.use { stream ->
                bitmap?.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                ) // Save bitmap as JPEG
            }) == true
            if (!written) savedImagePath = null

            if (savedImagePath == null) {
                _stateCreate.postValue(Resource.Status.ERROR) // Update state in case of failure
            }

            return savedImagePath ?: "" // Return the path of the saved image file

        } catch (e: Exception) {
            // A thrown exception gives the same empty result as a failed write, so callers cannot
            // tell the two apart.
            _stateCreate.postValue(Resource.Status.ERROR) // Update state in case of failure
            return ""
        }
    }

    /**
     * getProfilePack() calls the use case through its invoke operator. The result is posted as the
     * pack list before SUCCESS; a throw goes to exceptionHandler, which posts ERROR.
     */
    fun getAiProfilePack() {
        viewModelScope.launch(exceptionHandler) {
            _state.postValue(Resource.Status.LOADING)
            withContext(Dispatchers.IO) {
                _aiProfilePacks.postValue(getProfilePack())
                _state.postValue(Resource.Status.SUCCESS)
            }
        }
    }

    /**
     * Starts one async child per URL before awaiting any, so the fetches run concurrently.
     * Example: with three URLs where one fetch fails, that child posts ERROR at once, its save
     * gets a null bitmap and posts ERROR on stateCreate, and the final state is ERROR.
     */
    fun downloadAllImage(activity: Activity, images: Array<String>) {
        viewModelScope.launch(Dispatchers.Main) {
            setState(Resource.Status.LOADING)
            val jobs = images.map { image ->
                async {
                    val mBitmap = withContext(Dispatchers.IO) {
                        CommonUtils.loadBitmapFromUrl(image) ?: run {
                            // Handle the case where the bitmap is null
                            setState(Resource.Status.ERROR)
                            null
                        }
                    }
                    // Runs even when mBitmap is null, and its returned path is ignored; the
                    // child's result depends only on whether a bitmap arrived.
                    saveImageToStorage(activity, mBitmap)
                    mBitmap != null
                }
            }
            // SUCCESS is posted only after every save has finished, and only if every fetch
            // returned a bitmap. If any child throws, awaitAll rethrows and SUCCESS is not reached.
            val loaded = jobs.awaitAll()
            setState(if (loaded.all { it }) Resource.Status.SUCCESS else Resource.Status.ERROR)
        }
    }

    /**
     * Stops with ERROR when the fetch gives no bitmap. Otherwise state reports SUCCESS once the
     * save returns, and a failed write shows only on stateCreate.
     */
    fun downloadImage(activity: Activity, imagePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            setState(Resource.Status.LOADING)
            val bitmap = withContext(Dispatchers.IO) {
                CommonUtils.loadBitmapFromUrl(imagePath)
            }
            if (bitmap == null) {
                setState(Resource.Status.ERROR)
                return@launch
            }
            saveImageToStorage(activity, bitmap)
            setState(Resource.Status.SUCCESS)
        }
    }

    /**
     * Hands the IO coroutine scope, this view model and the context to exportImagesCoroutine.
     * SUCCESS follows once it returns; since no exceptionHandler is attached, a throw posts
     * nothing to state or exception.
     */
    fun exportImages(context: Context, listAiProfileLocal: List<AiProfileLocal>) {
        viewModelScope.launch(Dispatchers.Main) {
            setState(Resource.Status.LOADING)
            withContext(Dispatchers.IO) {
                exportImagesCoroutine(this, listAiProfileLocal, this@AiProfileModel, context)
            }
            setState(Resource.Status.SUCCESS)
        }
    }

    /**
     * The inner call is the three-argument updatePack, not a recursion into this method.
     * Afterwards the same object passed in is posted to updateProfileRequest, then SUCCESS to
     * updateState.
     */
    fun updatePack(context: Context, aiProfileLocal: AiProfileLocal) {
        viewModelScope.launch(Dispatchers.Main) {
            setUpdateState(Resource.Status.LOADING)
            withContext(Dispatchers.IO) {
                updatePack(context, aiProfileLocal, this@AiProfileModel)
            }
            _updateProfileRequest.postValue(aiProfileLocal)
            setUpdateState(Resource.Status.SUCCESS)
        }
    }

    fun uploadImage(
        deviceId: String,
        sex: String,
        purchaseOption: String,
        images: List<ImageModel>,
        limCount: Int,
    ) {
        viewModelScope.launch(exceptionHandler) {
            try {
                setState(Resource.Status.LOADING)
                val imagePaths = mutableListOf<String>()
                images.forEach { image ->
                    imagePaths.add(image.path)
                }

                // With limCount zero or below, it returns before any request is built.
                if (limCount <= 0) return@launch

                // Builds limCount identical forms. Example: limCount 3 with 2 images gives 3
                // requests, each with user_id, sex, option and 2 user_image parts.
                val requests = IntArray(limCount).map {
                    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("user_id", deviceId)
                        .addFormDataPart("sex", sex)
                        .addFormDataPart("option", purchaseOption)

                    images.forEach { image ->
                        val file = File(image.path)
                        // Uses the RequestBody.create(MediaType?, File) overload, which reads the
                        // file when the request body is written.
                        requestBody.addFormDataPart(
                            "user_image",
                            file.name,
                            RequestBody.create("image/*".toMediaTypeOrNull(), file)
                        )
                    }

                    // Run the network request asynchronously
                    async(Dispatchers.IO) {
                        // Each request runs in its own async child on the IO dispatcher, so all
                        // limCount uploads are in flight together.
                        uploadImagesRequest(this@AiProfileModel, requestBody)
                    }
                }

                var failed = false
                // awaitAll waits for every upload before any response is handled. Responses with
                // content go one after another to uploadImageAddPack with the original image
                // paths. Example: with limCount 2 and one null content, ERROR is posted once and
                // SUCCESS never follows.
                requests.awaitAll().map { response ->
                    if (response.content != null) {
                        // Handle the response in a background thread
                        withContext(Dispatchers.IO) {
                            uploadImageAddPack(this@AiProfileModel, response, purchaseOption, imagePaths)
                        }
                    } else {
                        // Handle error if content is null
                        failed = true
                        setState(Resource.Status.ERROR)
                    }
                }
                if (!failed) setState(Resource.Status.SUCCESS)
            } catch (e: Exception) {
                // Catches failures from any upload or pack insert that awaitAll or the loop
                // rethrows. The exceptionHandler reports errors that escape this block.
                _state.postValue(Resource.Status.ERROR)
            }
        }
    }

}
