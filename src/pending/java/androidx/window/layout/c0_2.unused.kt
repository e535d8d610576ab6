// App kinds of the R8-merged c0_2 that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import albums.AlbumDialog
import android.app.Activity
import android.widget.FrameLayout
import kotlin.NoWhenBranchMatchedException as UnmatchedBranch
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.BillingListener
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import common.AppNav
import androidx.appcompat.app.AlertDialog as CodeDialog
import aitool.StyleFashionViewModel as FashionViewModel
import aitool.StyleViewModel
import kotlinx.coroutines.Dispatchers as Dispatch
import com.brivaza.global.alledor.util.logFirebase
import androidx.navigation.fragment.NavHostFragment
import states.Selection
import com.brivaza.global.alledor.util.toast.showContextToast
import app.ads.Result as ActivationResult
import app.ads.ActivationResult as ActivationStatus
import util.NativeAdCallback
import app.ads.RemoteConfigRepository as RemoteConfigHelper
import app.ads.PremiumCodeStore
import kotlinx.coroutines.withContext

// from c0_2 constructors (kind 9 only)

    constructor(
        adHolder: Ref.ObjectRef<Any?>, activity: Activity, layout: FrameLayout, loadedListener: BillingListener,
        failedListener: BillingListener, completion: Resumable<Any?>?
    ) : super(2, completion) {
        // The constructor records kind 9 and places the ad holder in h, the activity in l, the
        // layout in i, and the loaded and failed listeners in j and k. create() and the kind 9
        // body read them back from exactly these slots, so the order must stay in step with both.
        f = 9
        h = adHolder
        l = activity
        i = layout
        j = loadedListener
        k = failedListener
    }

// from c0_2 create(): kinds 3, 4, 9, 10 and the else branch (kind 15)
            3 -> c0_2(l as ResultFailFragment, completion, 3)
            /**
             * create() rebuilds the coroutine from the values the current instance holds and
             * passes it the new completion. Kinds 3, 4 and 10 carry only their fragment from l,
             * while kind 9 carries all five constructor values.
             */
            4 -> c0_2(l as ResultSuccessFragment, completion, 4)
            9 -> c0_2(h as Ref.ObjectRef<Any?>, l as Activity, i as FrameLayout, j as BillingListener, k as BillingListener, completion)
            10 -> c0_2(l as ResultAIFashionFragment, completion, 10)
            else -> c0_2(h as MainActivity?, i as CodeDialog?, j as MaterialButton?, k as TextInputLayout?, l as String?, completion, 15)

// from c0_2 invoke(): kinds 3, 4, 9, 10
            3 -> (create(p1 as Scope, p2 as Resumable<*>) as c0_2).invokeSuspend(Result.success(Unit))
            /**
             * Each kind builds a fresh instance through create() and runs its body with a success
             * result of Unit, so the first result.getOrThrow() in invokeSuspend returns normally.
             */
            4 -> (create(p1 as Scope, p2 as Resumable<*>) as c0_2).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as Scope, p2 as Resumable<*>) as c0_2).invokeSuspend(Result.success(Unit))
            10 -> (create(p1 as Scope, p2 as Resumable<*>) as c0_2).invokeSuspend(Result.success(Unit))

// from c0_2 invokeSuspend(): kinds 3 and 4
            3 -> {
                // On a first run the fragment comes from l. After labels 3 and 4 it is replaced
                // below by the copy saved in h before suspending.
                var fragment = l as ResultFailFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // g is the resume label: 0 on the first run, 1 after the 500 ms delay, 2 while a
                // token is fetched, and 3 or 4 while the default or trending request runs. Any
                // other value throws.
                val state = g
                run requested@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3 && state != 4) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Labels 3 and 4 resume after the request has completed. A failed
                                // request is rethrown by getOrThrow(); otherwise only the fragment
                                // is restored and control skips straight to the album dialog step.
                                fragment = h as ResultFailFragment
                                result.getOrThrow()
                                return@requested
                            }
                            // Label 2 resumes with the fetched token as the result. The style,
                            // images and view model saved in i, j and k before suspending are
                            // restored, and generation starts with that token.
                            val viewModel = k as StyleViewModel
                            val images = j as List<*>
                            val style = i as StyleImgToImgItem
                            fragment = h as ResultFailFragment
                            result.getOrThrow()
                            viewModel.generate(images, style, result.getOrThrow() as String)
                            return@requested
                        }
                        // Label 1 resumes after the delay and falls through to the image and style
                        // checks below.
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // The HUD is shown first, then the body waits 500 ms before reading the
                        // image list and the selected style.
                        fragment.progressHud?.show()
                        g = 1
                        // g is set to 1 before the call because a suspended delay later re-enters
                        // invokeSuspend, which must know to continue past it. If the delay
                        // completes at once, execution simply falls through.
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // An empty image list or a missing selected style ends the body before any
                    // request.
                    if (fragment.imageList.isEmpty()) {
                        fragment.progressHud?.dismiss()
                        return Unit
                    }
                    val style = fragment.viewModel().selectedStyle.d() as StyleImgToImgItem? ?: run {
                        fragment.progressHud?.dismiss()
                        return Unit
                    }
                    // Without the remove-ads purchase, a remote config flag chooses between the
                    // trending request and the default one. With it, a token is fetched and
                    // generation starts directly.
                    if (!PurchaseUtils.isRemoveAds()) {
                        // A false flag sends requestDefault under label 3, and a true flag sends
                        // requestTrending under label 4. In both cases the fragment is saved in h
                        // so that resumption can restore it.
                        if (!RemoteConfigHelper().remoteConfig.getBoolean("logic_trending_style_request")) {
                            val images = fragment.imageList
                            h = fragment
                            g = 3
                            if (fragment.requestDefault(images, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val images = fragment.imageList
                            h = fragment
                            g = 4
                            if (ResultFailFragment.requestTrending(fragment, images, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val viewModel = fragment.viewModel()
                        val images = fragment.imageList
                        val provider = TokenProvider()
                        val context = fragment.requireContext()
                        // The fragment, style, images and view model are saved in h, i, j and k
                        // before label 2 is set, because locals do not survive suspension and the
                        // label 2 branch reads them back from these slots.
                        h = fragment
                        i = style
                        j = images
                        k = viewModel
                        g = 2
                        val token = suspend { provider.getToken(context) }.startCoroutineUninterceptedOrReturn(this)
                        if (token === suspended) {
                            return suspended
                        }
                        // This line is reached only when getToken returns without suspending;
                        // otherwise the label 2 branch above makes the same call.
                        viewModel.generate(images, style, token as String)
                    }
                }
                // After the request, the album dialog is shown only if albums are loaded, no album
                // dialog is currently added, and the fragment is added and resumed. This avoids
                // stacking dialogs, and show() commits a fragment transaction that must not run
                // after the state is saved.
                val albums = fragment.viewModel().albums.d() as List<*>?
                if (albums != null) {
                    // When there is no ratio selection, or its value is null, a default
                    // RatioPhoto() is passed to the dialog.
                    val ratio = (fragment.viewModel().ratio.d() as Selection?)?.value as RatioPhoto? ?: RatioPhoto()
                    val shown = fragment.albumDialog
                    if ((shown == null || !shown.isAdded) && (fragment.isAdded && fragment.isResumed)) {
                        val callback = fragment.albumCallback
                        val dialog = AlbumDialog()
                        dialog.albums = albums
                        dialog.ratioPhoto = ratio
                        dialog.callback = callback
                        dialog.fromResult = true
                        // The new dialog is stored in albumDialog before show(), so the isAdded
                        // check on a later run sees it and does not add a second one.
                        fragment.albumDialog = dialog
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }
                // Hides the progress HUD that was shown before the 500 ms wait.
                fragment.progressHud?.dismiss()
                Unit
            }
            4 -> {
                // This kind uses the same labels and resume paths as kind 3, but on
                // ResultSuccessFragment, and it adds a credit deduction between the style check
                // and the request.
                var fragment = l as ResultSuccessFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                run requested@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3 && state != 4) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                fragment = h as ResultSuccessFragment
                                result.getOrThrow()
                                return@requested
                            }
                            val viewModel = k as StyleViewModel
                            val images = j as List<*>
                            val style = i as StyleImgToImgItem
                            fragment = h as ResultSuccessFragment
                            result.getOrThrow()
                            viewModel.generate(images, style, result.getOrThrow() as String)
                            return@requested
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        fragment.progressHud?.show()
                        g = 1
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    if (fragment.imageList.isEmpty()) {
                        fragment.progressHud?.dismiss()
                        return Unit
                    }
                    val style = fragment.viewModel().selectedStyle.d() as StyleImgToImgItem? ?: run {
                        fragment.progressHud?.dismiss()
                        return Unit
                    }
                    // The deduction runs after the empty-list and missing-style checks, so those
                    // exits cost nothing. It does run on every path that reaches a request,
                    // including the remove-ads path, and before the request's outcome is known.
                    if (AppNav.isCreditMode()) {
                        val coin = style.coin
                        // In credit mode, the style's coin cost is taken from the stored balance
                        // before the request is made, with no lower bound: a balance of 5 and a
                        // cost of 8 store -3.
                        val balance: Int = Hawk.get("credit_coin", 0)
                        // A missing "credit_coin" key reads as 0, so a first deduction of 8 stores
                        // -8.
                        Hawk.put("credit_coin", balance - coin)
                    }
                    if (!PurchaseUtils.isRemoveAds()) {
                        if (!RemoteConfigHelper().remoteConfig.getBoolean("logic_trending_style_request")) {
                            val images = fragment.imageList
                            h = fragment
                            g = 3
                            if (fragment.requestDefault(images, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val images = fragment.imageList
                            h = fragment
                            g = 4
                            if (ResultSuccessFragment.requestTrending(fragment, images, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val viewModel = fragment.viewModel()
                        val images = fragment.imageList
                        val provider = TokenProvider()
                        val context = fragment.requireContext()
                        h = fragment
                        i = style
                        j = images
                        k = viewModel
                        g = 2
                        val token = suspend { provider.getToken(context) }.startCoroutineUninterceptedOrReturn(this)
                        if (token === suspended) {
                            return suspended
                        }
                        viewModel.generate(images, style, token as String)
                    }
                }
                // The album dialog and HUD steps repeat kind 3's exactly, using this fragment's
                // albumDialog and albumCallback.
                val albums = fragment.viewModel().albums.d() as List<*>?
                if (albums != null) {
                    val ratio = (fragment.viewModel().ratio.d() as Selection?)?.value as RatioPhoto? ?: RatioPhoto()
                    val shown = fragment.albumDialog
                    if ((shown == null || !shown.isAdded) && (fragment.isAdded && fragment.isResumed)) {
                        val callback = fragment.albumCallback
                        val dialog = AlbumDialog()
                        dialog.albums = albums
                        dialog.ratioPhoto = ratio
                        dialog.callback = callback
                        dialog.fromResult = true
                        fragment.albumDialog = dialog
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }
                fragment.progressHud?.dismiss()
                Unit
            }

// from c0_2 invokeSuspend(): kinds 9 and 10
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Kind 9 has only labels 0 and 1; label 1 resumes after the 100 ms delay, and any
                // other label throws.
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    g = 1
                    // Waits 100 ms before loading. The loaded ad is stored in adHolder.a, so the
                    // holder keeps a reference to it.
                    if (suspend { delay(100L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                logFirebase("SplashScreen :Call Load ")
                val adHolder = h as Ref.ObjectRef<Any?>
                val activity = l as Activity
                val layout = i as FrameLayout
                // The callback receives the same holder and layout plus both listeners, and
                // whatever loadNativeAds returns replaces the holder's element.
                adHolder.element = AdsUtils.loadNativeAds(
                    activity, layout, "",
                    NativeAdCallback(j as BillingListener, adHolder, layout, k as BillingListener)
                )
                Unit
            }
            10 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Labels here are 1 after the 200 ms delay, 2 while the token for the direct path
                // is fetched, and 3 while the token for the counted path is fetched; any other
                // value throws.
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 restores its values from k, j, i and h and calls
                            // generateFashion with the token, the same call the counted path below
                            // makes when it does not suspend.
                            val viewModel = k as FashionViewModel
                            val bitmap = j as Bitmap
                            val item = i as StyleImgFashionItem
                            val fragment = h as ResultAIFashionFragment
                            result.getOrThrow()
                            viewModel.generateFashion(bitmap, item, result.getOrThrow() as String)
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_generatingFashionFragment)
                            return Unit
                        }
                        // Label 2 restores the same slots but calls generateStyleImage, matching
                        // the direct path taken by fragments with access.
                        val viewModel = k as FashionViewModel
                        val bitmap = j as Bitmap
                        val item = i as StyleImgFashionItem
                        val fragment = h as ResultAIFashionFragment
                        result.getOrThrow()
                        viewModel.generateStyleImage(bitmap, item, result.getOrThrow() as String)
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_to_generatingFashionFragment)
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Resuming at label 2 finishes the direct generation and resuming at label 3
                    // finishes the counted one; both then navigate and return.
                    g = 1
                    if (suspend { delay(200L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val fragment = l as ResultAIFashionFragment
                // A null source bitmap ends the body with no request and no navigation.
                val bitmap = fragment.sourceBitmap
                if (bitmap != null) {
                    val item = fragment.viewModel.selectedStyle
                    if (item != null) {
                        // Without access the counted path runs. With access, every run fetches a
                        // token and generates directly, with no counting.
                        if (!fragment.hasAccess) {
                            // Regenerations are counted; the request goes out on the listed counts or past the last one.
                            val firstCount = 1
                            val defaults = listOf(firstCount, 3, 5, 7, 9)
                            // Missing keys fall back to the default list and to a count of 1, so
                            // the first regeneration when nothing is stored yet sends a request.
                            val counts: List<Int> = Hawk.get("list_count_regen", defaults)
                            val count: Int = Hawk.get("count_regen", firstCount)
                            // count is read before it is stored incremented, and it is stored
                            // incremented even when no request goes out. With the default list 1,
                            // 3, 5, 7, 9, counts 1 and 3 send a request, while 2 and 4 do not
                            // unless they exceed limit.
                            val limit = (counts.last() as Number).toInt()
                            Hawk.put("count_regen", count + 1)
                            if (count > limit || counts.contains(count)) {
                                val viewModel = fragment.viewModel
                                val provider = TokenProvider()
                                val context = fragment.requireContext()
                                h = fragment
                                i = item
                                j = bitmap
                                k = viewModel
                                g = 3
                                val token = suspend { provider.getToken(context) }.startCoroutineUninterceptedOrReturn(this)
                                if (token === suspended) {
                                    return suspended
                                }
                                // This line is reached when getToken returns without suspending;
                                // otherwise the label 3 branch finishes the call.
                                viewModel.generateFashion(bitmap, item, token as String)
                            }
                        } else {
                            val viewModel = fragment.viewModel
                            val provider = TokenProvider()
                            val context = fragment.requireContext()
                            h = fragment
                            i = item
                            j = bitmap
                            k = viewModel
                            g = 2
                            val token = suspend { provider.getToken(context) }.startCoroutineUninterceptedOrReturn(this)
                            if (token === suspended) {
                                return suspended
                            }
                            // The same pattern applies under label 2, with generateStyleImage
                            // finishing the call on resumption.
                            viewModel.generateStyleImage(bitmap, item, token as String)
                        }
                    }
                    // Navigation happens whenever the source bitmap is present, including when the
                    // item is null or the count skipped the request.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_to_generatingFashionFragment)
                }
                Unit
            }

// from c0_2 invokeSuspend(): the else branch (kind 15)
            else -> {
                // The five values are read back from the slots create() filled for this kind: the
                // activity from h, the dialog from i, the button from j, the text field from k and
                // the code from l.
                val textField = k as TextInputLayout
                val code = l as String
                val dialog = i as CodeDialog
                val activity = h as MainActivity
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // On resumption, the result holds what the activation block returned, and it
                    // becomes the outcome.
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Activation runs on the background dispatcher, and the rest of the body
                    // continues once it returns.
                    val dispatcher = Dispatch.IO
                    // activate runs under withContext on the IO dispatcher. When it returns, the
                    // coroutine resumes in its own context, and the value is handed back as the
                    // outcome.
                    val block: suspend () -> ActivationResult = { withContext(dispatcher) { PremiumCodeStore.activate(activity, code) } }
                    g = 1
                    outcome = block.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val activation = outcome as ActivationResult
                // Premium is applied on a successful activation even if the activity or dialog has
                // gone away.
                if (activation.status == ActivationStatus.ACTIVATED) {
                    activity.applyPremium()
                }
                // The button and messages are touched only while the activity is alive and the
                // dialog is still showing.
                if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
                    (j as MaterialButton).isEnabled = true
                    // Branches depend on the status ordinal, so reordering the status values
                    // changes which message is shown. Any ordinal above 4 throws.
                    when (activation.status.ordinal) {
                        // Ordinals 0 and 1 differ only in their message: both show a toast and
                        // dismiss the dialog. Ordinals 2 and 3 instead set an error on the text
                        // field and keep the dialog open.
                        0 -> {
                            val text = activity.getString(R.string.premium_code_activated)
                            activity.showContextToast(text)
                            dialog.dismiss()
                        }
                        1 -> {
                            val text = activity.getString(R.string.premium_code_already_activated)
                            activity.showContextToast(text)
                            dialog.dismiss()
                        }
                        2 -> {
                            // A code whose length is not 16 gets the length message; a
                            // 16-character code that fails gets the invalid message. The dialog
                            // stays open in both cases.
                            textField.error = activity.getString(
                                if (code.length != 16) R.string.premium_code_length_error
                                else R.string.premium_code_invalid
                            )
                        }
                        // retryAfterSeconds is passed as the format argument of the rate-limited
                        // message, so the text shows the wait time from this activation result.
                        3 -> {
                            val waitTime = activation.retryAfterSeconds
                            textField.error = activity.getString(R.string.premium_code_rate_limited, waitTime)
                        }
                        // A storage error only shows a toast and leaves the dialog open for
                        // another try.
                        4 -> {
                            val text = activity.getString(R.string.premium_code_storage_error)
                            activity.showContextToast(text)
                        }
                        else -> throw UnmatchedBranch()
                    }
                }
                // Unit is the body's result once the outcome has been handled, whether or not the
                // activity and dialog were still showing.
                Unit
            }
