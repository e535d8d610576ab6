package me

import android.content.res.Resources
import android.net.Uri
import android.view.MenuItem
import android.view.View
import bs.CallableDescriptorImpl
import bs.ConstructorDescriptorImpl
import bs.PropertyDescriptorImpl
import bs.PropertyGetterDescriptorImpl
import bs.PropertySetterDescriptorImpl
import c4.ViewCommand
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationView
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import app.events.CloseListener
import eu.ReflectionInternalError
import fh.Analytics
import telverel.BaseFragment
import hs.Visibility
import aitool.RecentPromptViewModel
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.binding.EditPromptImageBinding
import app.ui.binding.TextToImageBinding
import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import app.ads.PremiumManager
import k6.NetworkClock
import app.data.ai.AppRepository
import app.ui.events.DismissCallback
import app.ui.events.IndexCallback
import app.scan.PackageFragment
import app.holder.SuggestionPickHandler
import app.dialog.PromptClickListener
import pt.KotlinType
import app.ui.fragment.MenuBuilder
import app.ui.fragment.MenuModel
import qb.InformationViewModel
import qb.LoaderRegistry
import qb.ResourceSource
import qb.ResourceUriLoader
import app.banana.handlers.ResultSuccessActionHandler
import app.banana.handlers.SimpleAction
import rt.CustomFunctionDescriptor
import s8.SqlProgram
import s8.SqlQuery
import sr.DeclarationContainer
import sr.FunctionImpl
import sr.MutableProperty0
import sr.MutableProperty1
import sr.MutableProperty2
import sr.Property0
import sr.Property1
import sr.Property2
import tb.ByteReader
import tb.EndOfFileException
import u8.BoundQuery
import app.layout.ManifestSource
import app.feedback.ImagePickerDialog
import xr.ClassMapper
import xs.Name
import yr.CallableKind
import yr.ClassDescriptor
import yr.Declaration
import yr.DescriptorVisitor
import yr.FunctionCopyBuilder
import yr.FunctionDescriptor
import yr.Modality
import yr.NeighborProvider
import app.alledor.photo.GeneratePhotoAction
import zr.Annotations
import zt.ActionListener

/**
 * One object serves many unrelated callback roles; kind records which constructor built it, and
 * each override casts target to the type that role expects, so a call meant for another role fails
 * with ClassCastException.
 */
class ClickDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    PAGInterstitialAdInteractionListener, MenuBuilder, InformationViewModel,
    ViewCommand, DescriptorVisitor<Any, Unit>, CloseListener, FunctionCopyBuilder, NeighborProvider, ByteReader, SqlQuery,
    IndexCallback, DismissCallback, ActionListener, PromptClickListener {
    constructor() : this(null, 13)
    constructor(repository: AppRepository) : this(repository, 2)

    // Holds the view only weakly and attaches its touch handling.
    constructor(view: View) : this(WeakReference(view), 18) {
        // An existing click listener is kept; one is installed only when the view has none.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(com.google.ads.pro.admob.c_2(1))
        }
        view.setOnTouchListener(com.bytedance.sdk.openadsdk.common.b_2(this, 6))
    }

    constructor(container: DeclarationContainer) : this(container, 10)
    constructor(packageFragment: PackageFragment) : this(packageFragment, 7)

    /**
     * These builder setters ignore their arguments and return this, so build() always yields
     * target unchanged.
     */
    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder = this

    override fun setOwner(owner: Declaration): FunctionCopyBuilder = this

    override fun putUserData(): FunctionCopyBuilder = this

    override fun setName(name: Name): FunctionCopyBuilder = this

    override fun setKind(kind: CallableKind): FunctionCopyBuilder = this

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder = this

    override fun setTypeParameters(parameters: kotlin.collections.j0_2): FunctionCopyBuilder = this

    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder = this

    override fun setPreserveSourceElement(): FunctionCopyBuilder = this

    override fun setReturnType(type: KotlinType): FunctionCopyBuilder = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): FunctionCopyBuilder = this

    override fun setHiddenForResolutionEverywhereBesidesSupercalls(): FunctionCopyBuilder = this

    override fun setSignatureChange(): FunctionCopyBuilder = this

    override fun setModality(modality: Modality): FunctionCopyBuilder = this

    override fun setOriginal(original: CallableDescriptorImpl): FunctionCopyBuilder = this

    override fun setVisibility(visibility: Visibility): FunctionCopyBuilder = this

    override fun setSourceElement() {
    }

    override fun build(): FunctionDescriptor = target as CustomFunctionDescriptor

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): Any {
        return FunctionImpl(target as DeclarationContainer, descriptor)
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    // Picks the property implementation by mutability and by the number of receivers.
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Unit): Any {
        val container = target as DeclarationContainer
        // A member extension property has both receivers, giving 2; a top-level val with neither
        // gives 0.
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0(container, descriptor)
                1 -> return MutableProperty1(container, descriptor)
                2 -> return MutableProperty2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0(container, descriptor)
                1 -> return Property1(container, descriptor)
                2 -> return Property2(container, descriptor)
            }
        }
        // The count is at most 2, so the branches above cover every descriptor.
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun onAdClicked() {
        // An ad with no callback ignores the click.
        val callback = (target as InterstitialMediationAd).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val callback = (target as InterstitialMediationAd).adCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    override fun onAdShowed() {
        val ad = target as InterstitialMediationAd
        val callback = ad.adCallback
        if (callback != null) {
            callback.onAdOpened()
            // An impression is reported only after the open callback, and only when a callback was
            // present.
            ad.adCallback?.reportAdImpression()
        }
    }

    override fun onClose() {}

    override fun onDismiss2() {
        Analytics.logEvent("MI_popup_wtm_click_ad", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.requireActivity()
        val w = ResultSuccessActionHandler(fragment, 12)
        // The same flag goes to both the direct grant and the ad wrapper.
        val softArt = AtomicBoolean(false)
        // When ads are removed, the reward is granted without showing an ad.
        if (PurchaseUtils.isRemoveAds()) {
            AdsHelper.grantReward(
                softArt,
                activity,
                w
            )
        } else {
            try {
                AdsUtils.showRewardAds(
                    activity,
                    "popup_wtm_reward",
                    AdsCallbackWrapper(
                        softArt,
                        activity,
                        w
                    )
                )
            } catch (e: Exception) {
                e.message
                // If showing the ad throws, the reward is still granted.
                AdsHelper.grantReward(
                    softArt,
                    activity,
                    w
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short = (target as InputStream).read().run {
        // read() returns -1 at end of stream, which becomes an exception; otherwise the value is
        // 0..255.
        if (this == -1) throw EndOfFileException() else
            toShort()
    }

    override fun createLoader(registry: LoaderRegistry): ResourceSource =
        ResourceUriLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))

    /**
     * Reloads recent prompts each time the dialog closes.
     */
    override fun onDismiss() {
        ((target as TextToImageFragment).recentPromptViewModelLazy.value as RecentPromptViewModel).loadRecentPrompts()
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    override fun onPositionChanged(what: Int) {
        val fragment = target as EditPromptImageFragment
        // Position 0 opens the example picker instead of inserting a suggestion.
        if (what == 0) {
            val context = fragment.requireContext()
            ImagePickerDialog(context, fragment.exampleItems, SuggestionPickHandler(fragment)).show()
            return
        }
        Analytics.logEvent("Image_Click_Example_Paragraph", null)
        val value = (fragment.suggestItems[what] as SuggestRemote).suggest
        // Picking the current suggestion again leaves the prompt untouched.
        if (value != fragment.currentSuggest) {
            val newPrompt: String
            if ((fragment.binding as EditPromptImageBinding).edtPrompt.text != null) {
                val text = (fragment.binding as EditPromptImageBinding).edtPrompt.text
                if (text!!.length != 0) {
                    val current = (fragment.binding as EditPromptImageBinding).edtPrompt.text.toString()
                    // This is a case-sensitive match. It replaces the earlier suggestion instead
                    // of appending, so "cat, red" with red swapped for blue becomes "cat, blue".
                    newPrompt = if (current.contains(fragment.currentSuggest, false)) {
                        current.replace(fragment.currentSuggest, value)
                    } else {
                        "${(fragment.binding as EditPromptImageBinding).edtPrompt.text}, $value"
                    }
                    // A result over 1000 characters is dropped, and the field and currentSuggest
                    // stay as they were.
                    if (newPrompt.length > 1000) return
                } else {
                    newPrompt = value
                }
            } else {
                newPrompt = value
            }
            (fragment.binding as EditPromptImageBinding).edtPrompt.setText(newPrompt)
            (fragment.binding as EditPromptImageBinding).edtPrompt.setSelection(newPrompt.length)
            // Remembered so the next pick replaces this text.
            fragment.currentSuggest = value
        }
    }

    override fun onClick(prompt: String) {
        val fragment = target as TextToImageFragment
        var newPrompt = prompt
        if ((fragment.binding as TextToImageBinding).edtPrompt.text != null) {
            val text = (fragment.binding as TextToImageBinding).edtPrompt.text
            if (text!!.length != 0) {
                // Appends after a comma; an empty field just takes the prompt.
                newPrompt = "${(fragment.binding as TextToImageBinding).edtPrompt.text}, $prompt"
                // Over 1000 characters the click is ignored and the field keeps its old text.
                if (newPrompt.length > 1000) return
            }
        }
        (fragment.binding as TextToImageBinding).edtPrompt.setText(newPrompt)
        (fragment.binding as TextToImageBinding).edtPrompt.setSelection(newPrompt.length)
    }

    override fun onRetry() {
        Analytics.logEvent("MI_popup_wtm_click_upgrade", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.activity
        // Does nothing once the fragment is detached.
        if (activity != null) {
            if (!PurchaseUtils.isRemoveAds()) {
                // The purchase screen needs both network and an account. In every other case,
                // including when ads are already removed, the network or email toast is shown.
                if (PremiumManager.isNetworkAvailable(fragment.requireContext()) && PremiumManager.hasAccount()) {
                    PremiumManager.showPurchase(activity, "wtm")
                    return
                }
            }
            val errorMsg = fragment.getString(R.string.text_check_your_network_or_email)
            BaseFragment.showToast(fragment, errorMsg)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // The cast throws if target is not a NavigationView; returning false leaves the item
        // unconsumed.
        target as NavigationView
        return false
    }

    override fun showHomeRewardAd() {
        val fragment = target as GeneratePhotoFragment
        com.bumptech.glide.c_2.J(
            fragment,
            "home_popup_reward",
            GeneratePhotoAction(fragment, 4),
            GeneratePhotoAction(fragment, 5),
            SimpleAction(24)
        )
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int = (getUInt8().toInt() shl 8) or getUInt8().toInt()

    override fun clearAdCache() {
        PremiumManager.clearAdCache()
    }

    @Throws(IOException::class)
    override fun read(size: Int, buffer: ByteArray): Int {
        // Loops because a single InputStream.read may return fewer bytes than asked. For example,
        // size 10 on a stream holding 4 bytes returns 4. EndOfFileException is thrown only when
        // nothing at all was read.
        var t = 0
        var count = 0
        while (t < size) {
            count = (target as InputStream).read(buffer, t, size - t)
            if (count == -1) break
            t += count
        }
        return when {
            // A size of 0 leaves count at 0, so this returns 0 without throwing.
            t == 0 && count == -1 -> throw EndOfFileException()
            else -> t
        }
    }

    // Falls back to reading a single byte when skip() makes no progress.
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        if (n < 0) return 0
        var n2: Long = n

        while (n2 > 0) {
            var skipped = (target as InputStream).skip(n2)
            // skip may return 0 without being at the end, so one read() tells a stall from end of
            // stream.
            if (skipped <= 0) {
                if ((target as InputStream).read() == -1) {
                    break
                } else {
                    skipped = 1
                }
            }
            n2 -= skipped
        }
        // This is less than n only when the stream ended first; a negative n returns 0.
        return n - n2
    }

    override fun onNetworkCheckFailed() {
        val fragment = target as GeneratePhotoFragment
        // The purchase screen is shown only with both an account and network; otherwise the toast
        // appears.
        if (PremiumManager.hasAccount() && PremiumManager.isNetworkAvailable(fragment.requireContext())) {
            val context = fragment.requireContext()
            PremiumManager.showPurchase(context, "popuprw")
            return
        }
        BaseFragment.showToast(fragment, fragment.getString(R.string.text_check_your_network_or_email))
    }

    override fun getSql(): String = (target as BoundQuery).sql

    override fun bindTo(statement: SqlProgram) {
        val query = target as BoundQuery
        val length = query.bindingTypes.size
        // Statement bind indices start at 1, so slot 0 of each binding array is skipped. Type
        // codes other than 1..5 bind nothing.
        for (index in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> statement.bindLong(index, query.longBindings[index])
                // Here the value comes before the index, unlike the other bind calls.
                2 -> statement.bindDouble(query.doubleBindings[index], index)
                3 -> statement.bindString(index, query.stringBindings[index]!!)
                4 -> statement.bindBlob(index, query.blobBindings[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 7 lists the package's binary class keys; other kinds use the default text.
            7 -> {
                val fragment = target as PackageFragment
                "$fragment: " + (android.support.v4.media.session.b_2.E(
                    fragment.binaryClasses,
                    PackageFragment.delegatedProperties[0]
                ) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    fun applyAdTimestamp() {
        val source = target as ManifestSource
        val offset = synchronized(NetworkClock.lock) {
            // Reading the flag and the offset under the same lock keeps them consistent. An
            // uninitialised clock yields Long.MIN_VALUE + 1.
            if (NetworkClock.isInitialized) NetworkClock.elapsedRealtimeOffsetMs else -9223372036854775807L
        }
        source.elapsedRealtimeOffsetMs = offset
        // The offset is set before processing so the manifest run sees it.
        source.processManifest(true)
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val accessibilityViewCommand = behavior.w(view)
        if (accessibilityViewCommand) {
            val headerViewAt = view.layoutDirection
            // A layoutDirection of 1 is right-to-left.
            val cardViewWidth = headerViewAt == 1
            val offsetPosition = behavior.d
            val width = view.width
            // With width 300, d of 0 in RTL or 1 in LTR moves the view to -300; any other case
            // moves it to +300.
            val offset: Int = if (offsetPosition == 0 && cardViewWidth || offsetPosition == 1 && !cardViewWidth) -width else width

            view.offsetLeftAndRight(offset)
            // Moved off its slot and made fully transparent. Returning true reports the action as
            // handled.
            view.alpha = 0.0F
            return true
        }
        return false
    }

    override fun getNeighbors(current: Any?): Iterable<*> {
        val mapper = target as ClassMapper
        // Each supertype's class is mapped through the mapper, falling back to the class itself
        // when the mapper returns null.
        val supertypes = (current as ClassDescriptor).typeConstructor.supertypes
        val list = ArrayList<ClassDescriptor>()
        for (type in supertypes) {
            val classifier = (type as KotlinType).constructor.declarationDescriptor
            var mapped: ClassDescriptor? = null
            val original = classifier?.original
            // Classifiers that are not classes, or are null, are dropped from the neighbors.
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = mapper.mapClass(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }
}
