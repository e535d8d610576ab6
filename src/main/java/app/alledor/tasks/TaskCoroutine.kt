/*
 * Runs many unrelated suspend jobs through one hand-built coroutine class whose branch is picked
 * by a numeric task id, and the suppressions let it extend the stdlib-internal SuspendLambda.
 * Callers build an instance with one of three constructors, which hold up to two captured values
 * in primary and secondary. invoke asks create for a fresh copy bound to the new continuation and
 * then runs invokeSuspend on that copy. Each suspending branch uses state as a resume label: it is
 * 0 on entry and set to 1 just before the suspending call, so a resume re-enters the same branch
 * after that call. Branch 25 can launch branch 26 on a fragment's lifecycleScope, and the else
 * branch loops until its scope is no longer active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.alledor.tasks

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import androidx.navigation.fragment.NavHostFragment
import coroutines.CoroutineCalls
import kotlinx.coroutines.CoroutineScope
import app.ads.RemoteConfigRepository
import app.ads.AppHelper
import media.AlbumLoader
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import com.brivaza.global.alledor.task.AutoScrollViewPagerCoroutine
import com.brivaza.global.alledor.util.toast.showFragmentToast
import com.brivaza.global.alledor.util.saveToTempFile
import com.brivaza.global.alledor.task.CustomSmoothScroller
import androidx.core.content.FileProvider
import com.orhanobut.hawk.Hawk
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Suspend blocks for many screens and services; [taskId] selects which one runs.
 */
class TaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read by both create and invokeSuspend. Any id not listed in those
     * switches runs the auto-scroll branch, and create rebuilds such an instance with id 29.
     */
    @JvmField
    val taskId: Int

    /**
     * First captured value, whose type depends on the task: a fragment, a Context or a repository.
     * For task 25 and the else branch it holds the CoroutineScope receiver. It is mutable because
     * task 12 parks its fragment here across a suspension, task 25 clears it and the scroll loop
     * stores the scope here before each delay.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second captured value, cast per task to a Uri, HUD, fragment, Bitmap, NavDirections, entity
     * or scroller.
     */
    @JvmField
    val secondary: Any?

    // Resume label; task 9 uses it as the target preview size instead.
    @JvmField
    var state: Int = 0

    /**
     * Used only by task 9, which never suspends, so state can carry the size without clashing with
     * a resume label.
     */
    constructor(context: Context, uri: Uri, size: Int, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        taskId = 9
        primary = context
        secondary = uri
        state = size
    }

    /**
     * Two-value form; state starts at 0, so the first invokeSuspend takes the start path.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        primary = first
        secondary = second
    }

    /**
     * One-value form that leaves primary null. For tasks 25 and the else branch, create fills
     * primary afterwards with the value passed to it.
     */
    constructor(target: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        secondary = target
    }

    /**
     * Returns a new instance with the same captured values and the given completion, because the
     * resume label is per run. The instance that was launched acts only as a factory. Task 9
     * copies state so the size survives, and tasks 25 and the else branch receive the invoke
     * receiver in primary.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (taskId) {
            7 -> TaskCoroutine(primary as BraraRelFragment?, secondary as KProgressHUD?, completion, 7)
            8 -> TaskCoroutine(primary as BraraRelFragment?, secondary as Uri?, completion, 8)
            9 -> TaskCoroutine(primary as Context, secondary as Uri, state, completion)
            11 -> TaskCoroutine(primary as ChooseImageFragment?, secondary as Uri?, completion, 11)
            12 -> TaskCoroutine(secondary as ResultAIFashionFragment?, completion, 12)
            22 -> TaskCoroutine(primary as JobRepositoryImpl?, secondary as VideoJobEntity?, completion, 22)
            24 -> TaskCoroutine(primary as ResultSuccessMultiFragment?, secondary as NavDirections?, completion, 24)
            25 -> TaskCoroutine(secondary as ResultSuccessMultiFragment?, completion, 25).also { it.primary = value }
            26 -> TaskCoroutine(primary as ResultSuccessMultiFragment?, secondary as Bitmap?, completion, 26)
            27 -> TaskCoroutine(primary as UploadImgFragment?, secondary as KProgressHUD?, completion, 27)
            28 -> TaskCoroutine(primary as UploadImgFragment?, secondary as Uri?, completion, 28)
            else -> TaskCoroutine(secondary as AutoScrollViewPagerCoroutine?, completion, 29).also { it.primary = value }
        }
    }

    /**
     * Entry point when an instance is started as a suspend CoroutineScope.() -> Unit. p1 is the
     * receiver and p2 the continuation. The when has only an else arm, so every task casts p1 to
     * CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val argument: Any? = when (taskId) {
            else -> p1 as CoroutineScope?
        }
        // The first run gets Result.success(Unit), so the checkResult call at the start of each
        // branch passes.
        return (create(argument, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Called on the first run and on every resume. Returning COROUTINE_SUSPENDED yields the
     * thread; any other return value completes the coroutine. A failed suspending call arrives
     * here as a failed result, and checkResult rethrows it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            // Waits 250 ms, then leaves BraraRelFragment with navigateUp and hides the progress
            // HUD.
            7 -> {
                val hud = secondary as KProgressHUD
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    // A label other than 0 or 1 means this instance was resumed without being
                    // started through invoke.
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    // Set before the delay so that the resume takes the state-1 path and does not
                    // delay a second time.
                    state = 1
                    if (CoroutineCalls.delay(250L, this) === suspended) return suspended
                }
                // A navigation failure is only printed, and the finally block still hides the HUD
                // if it is showing.
                try {
                    NavHostFragment.findNavController(primary as BraraRelFragment).navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (hud.isShowing()) {
                        hud.dismiss()
                    }
                }
                return Unit
            }

            // Selects the album for uri in BraraRelFragment and loads it through AlbumLoader only
            // when imageList has no match.
            8 -> {
                val uri = secondary as Uri
                val fragment = primary as BraraRelFragment
                val albums = fragment.imageList
                val suspended = COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    // The match is on idAlbum equal to uri.toString(); if a match exists, the
                    // branch finishes without suspending.
                    album = albums.firstOrNull { it.idAlbum == uri.toString() }
                    if (album == null) {
                        val context = fragment.requireContext()
                        state = 1
                        // The loader value comes back either directly here or later through result
                        // on resume, where the state-1 path reads it.
                        val loaded = CoroutineCalls.call(this) { AlbumLoader.loadAlbum(context, uri) }
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result.getOrThrow() as AlbumObject?
                }
                // A null album, whether missing or failed to load, shows the corrupted-photo toast
                // and leaves the list and the selection unchanged.
                if (album == null) {
                    val message = fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    fragment.showFragmentToast(message)
                } else {
                    // Only a newly loaded album is missing from the list; the contains check,
                    // which uses equals, stops an album that was found from being added twice.
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    fragment.selectedAlbum = album
                    fragment.updateImageList()
                }
                return Unit
            }

            // Decodes a downscaled preview in two passes and writes it to a JPEG in the cache,
            // returning a file Uri. It never suspends, so all of the work runs on the thread that
            // invokes it.
            9 -> {
                checkResult(result)
                val context = primary as Context
                val imageUri = secondary as Uri
                
                // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
                // the sample size is computed from those values.
                val options = android.graphics.BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // The stream is opened a second time below because this decode consumes it. If
                // openInputStream returns null, the bounds stay unset.
                context.contentResolver.openInputStream(imageUri)?.use { stream ->
                    android.graphics.BitmapFactory.decodeStream(stream, null, options)
                }
                
                // state serves as both the required width and the required height, so the target
                // is a square bound.
                options.inSampleSize = com.yalantis.ucrop.util.BitmapLoadUtils.calculateInSampleSize(options, state, state)
                options.inJustDecodeBounds = false
                // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha
                // channel, which suits a JPEG preview.
                options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565
                
                val bitmap = context.contentResolver.openInputStream(imageUri)?.use { stream ->
                    android.graphics.BitmapFactory.decodeStream(stream, null, options)
                }
                
                if (bitmap != null) {
                    // The timestamp gives each call its own file name; this code never deletes the
                    // files.
                    val file = java.io.File(context.cacheDir, "preview_${System.currentTimeMillis()}.jpg")
                    // JPEG at quality 90 over the sampled bitmap.
                    java.io.FileOutputStream(file).use { out ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    return android.net.Uri.fromFile(file)
                }
                // Reached when the second decode gives null or the stream cannot be opened, which
                // fails the caller's coroutine.
                throw IllegalStateException("Decode failed")
            }

            // Same lookup-or-load flow as task 8, but on ChooseImageFragment.selectedImages, and
            // it ends with updateUi.
            11 -> {
                val uri = secondary as Uri
                val fragment = primary as ChooseImageFragment
                val albums = fragment.selectedImages
                val suspended = COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    album = albums.firstOrNull { it.idAlbum == uri.toString() }
                    if (album == null) {
                        val context = fragment.requireContext()
                        state = 1
                        val loaded = CoroutineCalls.call(this) { AlbumLoader.loadAlbum(context, uri) }
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result.getOrThrow() as AlbumObject?
                }
                if (album == null) {
                    val message = fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    fragment.showFragmentToast(message)
                } else {
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    fragment.selectedAlbum = album
                    fragment.updateUi()
                }
                return Unit
            }

            // Decodes a bitmap on Dispatchers.IO through AppHelper.loadBitmap, using the
            // fragment's promptText as the path, and assigns it to sourceBitmap.
            12 -> {
                var fragment = secondary as ResultAIFashionFragment
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    fragment = primary as ResultAIFashionFragment
                    checkResult(result)
                    loaded = result.getOrThrow()
                } else {
                    checkResult(result)
                    val context = fragment.requireContext()
                    // A null promptText becomes the empty string before it is passed on.
                    val path = fragment.promptText ?: ""
                    // The fragment is parked in primary so that the state-1 path can read it back
                    // after the resume.
                    primary = fragment
                    state = 1
                    loaded = CoroutineCalls.withContext(Dispatchers.IO, { AppHelper.loadBitmap(path) }, this)
                    if (loaded === suspended) return suspended
                }
                // The value can be null and is assigned as it is.
                fragment.sourceBitmap = loaded as Bitmap?
                return Unit
            }

            // Writes the job through the repository's jobDao with insertOrUpdate and returns once
            // that call has finished.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val dao = (primary as JobRepositoryImpl).jobDao
                    val job = secondary as VideoJobEntity?
                    state = 1
                    // The job is cast to non-null inside the lambda, so a null job fails at that
                    // call.
                    if (CoroutineCalls.call(this) { dao.insertOrUpdate(job as VideoJobEntity) } === suspended) return suspended
                }
                return Unit
            }

            // Waits 345 ms, optionally deducts coins, then navigates with the stored
            // NavDirections.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    state = 1
                    if (CoroutineCalls.delay(345L, this) === suspended) return suspended
                }
                if (RemoteConfigRepository().isShowIapCoin()) {
                    // The stored credit becomes credits minus cost; with credits 50 and cost 12
                    // that is 38. The deduction happens only when isShowIapCoin() is true,
                    // and always before navigating.
                    val cost = (Hawk.get("t2m_coin", 12L) as Number).toLong().toInt()
                    val credits = Hawk.get("credit_coin", 0)
                    Hawk.put("credit_coin", (credits as Number).toInt() - cost)
                }
                val fragment = primary as ResultSuccessMultiFragment
                val entity = secondary as NavDirections
                // navigate uses the NavController of the fragment in primary.
                NavHostFragment.findNavController(fragment).navigate(entity)
                return Unit
            }

            // Shares the result image, using the cached resultBitmap if one exists and otherwise
            // decoding resultPath on Dispatchers.IO in the receiver scope.
            25 -> {
                val fragment = secondary as ResultSuccessMultiFragment
                val scope = primary as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    loaded = result.getOrThrow()
                } else {
                    checkResult(result)
                    val cached = fragment.resultBitmap
                    if (cached != null) {
                        if (fragment.isAdded) {
                            // Sharing runs as a separate task 26 on the fragment's lifecycleScope,
                            // and it is skipped when the fragment is no longer added.
                            fragment.lifecycleScope.launch(block = TaskCoroutine(fragment, cached, null, 26) as suspend CoroutineScope.() -> Unit)
                        }
                        return Unit
                    }
                    // The async decode starts before the isAdded check, so a detached fragment
                    // returns without awaiting it while the decode still runs in scope.
                    val pending = CoroutineCalls.async(scope, Dispatchers.IO, { BitmapFactory.decodeFile(fragment.resultPath) }, 2)
                    if (!fragment.isAdded) {
                        return Unit
                    }
                    // The scope is not needed after this point, so primary is cleared before
                    // suspending.
                    primary = null
                    state = 1
                    // The await result arrives directly here or through result on resume.
                    loaded = CoroutineCalls.call(this) { pending.await() }
                    if (loaded === suspended) return suspended
                }
                // A null decode launches nothing and the branch simply finishes.
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    // The null completion is fine because launch goes through invoke, and create
                    // binds the real continuation.
                    fragment.lifecycleScope.launch(block = TaskCoroutine(fragment, bitmap, null, 26) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }

            // Writes the bitmap to a temp file on Dispatchers.IO, wraps it as a FileProvider
            // content Uri and opens a share chooser for it.
            26 -> {
                val fragment = primary as ResultSuccessMultiFragment
                val suspended = COROUTINE_SUSPENDED
                val saved: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    saved = result.getOrThrow()
                } else {
                    checkResult(result)
                    // The authority is the package name plus .provider. FileProvider throws
                    // IllegalArgumentException if the file lies outside the paths configured for
                    // that provider.
                    val block: suspend CoroutineScope.() -> Any? = { FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".provider", (secondary as Bitmap).saveToTempFile()) }
                    state = 1
                    saved = CoroutineCalls.withContext(Dispatchers.IO, block, this)
                    if (saved === suspended) return suspended
                }
                val uri = saved as Uri?
                val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(android.content.Intent.EXTRA_STREAM, uri)
                    putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.ai_art))
                    // Without this flag the receiving app cannot read the content Uri.
                    addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Must run on the main thread; the withContext call returns to the caller's
                // dispatcher before this line.
                fragment.startActivity(android.content.Intent.createChooser(shareIntent, "PicGo"))
                return Unit
            }

            // Same flow as task 7 for UploadImgFragment: a 250 ms wait, navigateUp, then the HUD
            // is hidden.
            27 -> {
                val hud = secondary as KProgressHUD
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    state = 1
                    if (CoroutineCalls.delay(250L, this) === suspended) return suspended
                }
                try {
                    NavHostFragment.findNavController(primary as UploadImgFragment).navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (hud.isShowing()) {
                        hud.dismiss()
                    }
                }
                return Unit
            }

            // Lookup-or-load flow like task 8, working on UploadImgFragment.albums.
            28 -> {
                val imageUriObj = secondary as Uri
                val fragmentObj = primary as UploadImgFragment
                val albums = fragmentObj.albums
                val suspended = COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    album = albums.firstOrNull { it.idAlbum == imageUriObj.toString() }
                    if (album == null) {
                        val context = fragmentObj.requireContext()
                        state = 1
                        val loaded = CoroutineCalls.call(this) { AlbumLoader.loadAlbum(context, imageUriObj) }
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result.getOrThrow() as AlbumObject?
                }
                if (album == null) {
                    val message = fragmentObj.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    fragmentObj.showFragmentToast(message)
                } else {
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    // Clearing first leaves exactly one album selected.
                    fragmentObj.selectedAlbums.run { clear(); add(album) }
                    // If albumAdapter is null, the adapter is not updated, although the list and
                    // the selection already have been.
                    fragmentObj.albumAdapter?.updateSelection(albums, album)
                }
                return Unit
            }

            else -> {
                // Auto-scroll loop: it waits 4500 ms, then moves the pager one page forward on
                // each tick while the scope stays active.
                val scroller = secondary as AutoScrollViewPagerCoroutine
                val pager = scroller.viewPager
                val scope = primary as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    // An inactive scope ends the task before the first delay.
                    if (!CoroutineCalls.isActive(scope)) {
                        return Unit
                    }
                    // Stored before each delay so that the same instance, when resumed, still has
                    // the scope in primary.
                    primary = scope
                    state = 1
                    if (CoroutineCalls.delay(4500L, this) === suspended) return suspended
                }
                // After a resume the state-1 path falls through to the top of this loop, so each
                // resume is one tick.
                while (true) {
                    if (scroller.enabled) {
                        val adapter = pager.adapter
                        val itemCount = adapter?.itemCount ?: 0
                        // With zero or one item there is nowhere to scroll, and the tick only
                        // waits.
                        if (itemCount > 1) {
                            // Wraps around; with 5 items and current item 4, (4 + 1) % 5 = 0
                            // returns to the first page.
                            val next = (pager.currentItem + 1) % itemCount
                            // Smooth-scroll through ViewPager2's internal RecyclerView.
                            try {
                                // Reads ViewPager2's private field named "j" and casts it to
                                // RecyclerView. If the lookup or the cast throws, the catch falls
                                // back to setCurrentItem.
                                val declaredField = ViewPager2::class.java.getDeclaredField("j")
                                declaredField.isAccessible = true
                                val view = declaredField.get(pager) as RecyclerView
                                val context = pager.context
                                val smoothScroller = CustomSmoothScroller(context)
                                val layoutManager = view.layoutManager
                                if (layoutManager != null) {
                                    // If the layout manager is null, nothing scrolls this tick and
                                    // no fallback runs.
                                    smoothScroller.setTargetPosition(next)
                                    layoutManager.startSmoothScroll(smoothScroller)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                pager.setCurrentItem(next, true)
                            }
                        }
                    }
                    // Checked after every tick, so cancelling the scope ends the loop with Unit at
                    // the next check.
                    if (!CoroutineCalls.isActive(scope)) {
                        break
                    }
                    primary = scope
                    state = 1
                    // state stays at 1, so every resume re-enters this loop.
                    if (CoroutineCalls.delay(4500L, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }

    /**
     * Rethrows the failure held in a failed Result and discards the value of a successful one.
     */
    private fun checkResult(result: Any?) {
        (result as Result<*>).getOrThrow()
    }

    companion object {
        /**
         * Message thrown when invokeSuspend finds a label other than 0 or 1.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
