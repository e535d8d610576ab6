/*
 * Adapts one delegate object to ten unrelated interfaces: ad and native-video listeners, a byte
 * reader, a database driver, an annotation visitor, a segment index, UI callbacks, a resource
 * provider and a generation job. Each method casts delegate to the one type it needs and then
 * forwards to it or reads from it. A caller must therefore invoke only the methods that match the
 * object it passed, or a ClassCastException follows. The secondary constructors fix kind for their
 * argument type, and among the overrides only onIndexSelected reads kind. The only state kept is
 * delegate, kind and the ByteBuffer position that the reader methods advance.
 */
package font

import app.generating.GenerateProgressJob
import analytics.EventLogger
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import androidx.lifecycle.lifecycleScope
import app.annotation.AnnotationArgumentVisitor
import app.annotation.ArrayElementVisitor
import binaryclasses.BinaryClass
import app.ui.events.DismissCallback
import app.ui.events.IndexCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.purchase.PurchaseUtils
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.ads.nativead.NativeVideoListener
import com.vungle.mediation.VungleInterstitialAdapter
import databinding.FragmentEditPromptImageBinding
import databinding.FragmentMultiImageBinding
import databinding.FragmentTextToImageBinding
import generatephoto.FashionResultTask
import headerreading.ByteReader
import headerreading.EndOfDataException
import headers.HeaderArrayVisitor
import headers.HeaderFields
import aitool.MultiImageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import legacycompat.LegacyImpl
import listeners.FragmentListener
import literals.ClassLiteral
import modelloading.ResourceIdSource
import modelloading.ResourceProvider
import modelloading.ResourceRequest
import modelloading.ResourceSource
import nativeads.NativeAdMapper
import navigation.ActionDirection
import platformcompat.PlatformImpl
import segmentindex.SegmentIndex
import segmenturis.SegmentUri
import sqliteconnection.HelperConnection
import sqlitedriver.DatabaseConnection
import sqlitedriver.DatabaseDriver
import sqlitehelper.OpenHelper
import suggestdialog.SuggestionDialog
import symbols.ClassReference
import symbols.SymbolName
import viewutils.StyleChecker
import app.util2.ViewUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Implements several unrelated callbacks; kind tells which one delegate serves.
class TypedDelegate(val delegate: Any, val kind: Int) : ResourceProvider, NativeVideoListener, DismissCallback, AnnotationArgumentVisitor, ByteReader, DatabaseDriver, IndexCallback, SegmentIndex, InterstitialAdListener, GenerateProgressJob {

    /**
     * Wraps a database open helper with kind 8; open later checks requested names against this
     * helper.
     */
    constructor(b: OpenHelper) : this(b, 8)

    constructor(b: BinaryClass) : this(b, 3)

    /**
     * Chooses the delegate from kind alone. Kind 14 gets an empty SparseArray. Any other kind gets
     * PlatformImpl(11) on API 28 and above, or LegacyImpl below it.
     */
    constructor(kind: Int) : this(when (kind) {
        14 -> SparseArray<Any>()
        else -> if (Build.VERSION.SDK_INT >= 28) PlatformImpl(11) else LegacyImpl()
    }, kind)

    /**
     * ByteBuffer.order changes and returns the same buffer, so the caller's buffer is left
     * big-endian; the reader methods below then consume it from its current position.
     */
    constructor(b: ByteBuffer) : this(b.order(ByteOrder.BIG_ENDIAN), 7)

    @Throws(EndOfDataException::class)
    override fun readUInt8(): Short {
        // Masking with 0xff makes the signed byte unsigned: a stored -1 (0xFF) becomes 255. An
        // empty buffer throws before any position change.
        val b = delegate as ByteBuffer
        if (b.remaining() < 1) {
            throw EndOfDataException()
        }
        return (b.get().toInt() and 0xff).toShort()
    }

    /**
     * Resets the multi-image view model, clearing its state once the dialog is dismissed.
     */
    override fun onDismiss() {
        ((delegate as MultiImageFragment).viewModelLazy.value as MultiImageViewModel).reset()
    }

    override fun onIndexSelected(i: Int) {
        when (kind) {
            // Style picker on the edit-prompt screen. With no adapter selection (-1), the chosen
            // style becomes an empty name and the button is left as it was. Otherwise the style at
            // i is stored and the generate button is restyled.
            10 -> {
                val fragment = delegate as EditPromptImageFragment
                val styleName: String?
                if (fragment.adapterStyle.selectedPosition == -1) {
                    styleName = ""
                } else {
                    EventLogger.logEvent("Image_Click_Style", null)
                    styleName = (fragment.styleList[i] as StyleImgToImgItem).name
                }
                fragment.selectedStyle = styleName
                if (fragment.adapterStyle.selectedPosition != -1) {
                    // Three button states: with ads removed, the plain generate button with the ad
                    // icon hidden; with a premium style, the unlock label with coin views hidden
                    // and the premium icon shown; otherwise the plain button with the television
                    // icon shown.
                    if (PurchaseUtils.isRemoveAds_2()) {
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).layoutGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.text = fragment.getString(R.string.generate)
                        val imageView = (fragment.requireBinding() as FragmentEditPromptImageBinding).ivAds
                        ViewUtils.gone(imageView)
                    } else if (StyleChecker().isPremiumStyle((fragment.styleList[i] as StyleImgToImgItem).name) && !PurchaseUtils.isRemoveAds_2()) {
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.text = fragment.getString(R.string.unlock_ai_style_premium)
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.setTextColor(Color.parseColor("#553100"))
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).layoutGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_btn_v205)
                        val lineCoin = (fragment.requireBinding() as FragmentEditPromptImageBinding).lineCoin
                        ViewUtils.gone(lineCoin)
                        val imageView2 = (fragment.requireBinding() as FragmentEditPromptImageBinding).ivCoin
                        ViewUtils.gone(imageView2)
                        val textView2 = (fragment.requireBinding() as FragmentEditPromptImageBinding).tvCoin
                        ViewUtils.gone(textView2)
                        val imageView3 = (fragment.requireBinding() as FragmentEditPromptImageBinding).ivAds
                        ViewUtils.visible(imageView3)
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).ivAds.setImageResource(R.drawable.ic_premium_2)
                    } else {
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).layoutGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).tvGenerate.text = fragment.getString(R.string.generate)
                        val imageView4 = (fragment.requireBinding() as FragmentEditPromptImageBinding).ivAds
                        ViewUtils.visible(imageView4)
                        (fragment.requireBinding() as FragmentEditPromptImageBinding).ivAds.setImageResource(R.drawable.ic_television_1)
                    }
                }
            }
            else -> {
                // Suggestion chips on the text-to-image screen. Index 0 opens the full suggestion
                // dialog instead of inserting text.
                val fragment = delegate as TextToImageFragment
                if (i == 0) {
                    val context = fragment.requireContext()
                    SuggestionDialog(context, fragment.promptList, FragmentListener(fragment, 15)).show()
                    return
                }
                val suggest = (fragment.suggestList[i] as SuggestRemote).suggest
                // Picking the suggestion already in use changes nothing, so the prompt is not
                // edited twice.
                if (suggest == fragment.currentSuggest) return
                var editText = suggest

                // if the prompt is not empty, replace the previous suggestion or append the new one
                if ((fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.text != null && (fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.text
                        .isNotEmpty()
                ) {
                    editText = (fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.text.toString()

                    if (editText.contains(fragment.currentSuggest)) {
                        // Example: prompt "a cat, sunset" with current "sunset" and new "forest"
                        // becomes "a cat, forest". If the old suggestion is absent, "a cat"
                        // becomes "a cat, forest".
                        editText = editText.replace(fragment.currentSuggest, suggest);
                    } else {
                        editText = "${(fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.text}, $suggest"
                    }
                    // Results over 1000 characters are dropped before anything is shown, so
                    // neither the prompt nor currentSuggest changes.
                    if (editText.length > 1000) return
                }

                // show the new prompt
                (fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.setText(editText)

                // set cursor to the end of the text
                (fragment.requireBinding() as FragmentTextToImageBinding).edtPrompt.setSelection(editText.length)

                // remember the chosen suggestion
                fragment.currentSuggest = suggest
            }
        }
    }

    override fun build(y: ResourceRequest): ResourceSource {
        // Builds a resource-ID source over the delegate Resources, passing the request's source
        // for Uri keys and AssetFileDescriptor data.
        return ResourceIdSource(delegate as Resources, y.sourceFor(
            Uri::class.java,
            AssetFileDescriptor::class.java
        ))
    }

    /**
     * Together with the overrides below, this describes a single segment numbered 0 at time 0 that
     * is always available; its duration is the second argument returned unchanged.
     */
    override fun getDurationUs(l1: Long, l2: Long): Long {
        return l2
    }

    override fun getSegmentNum(l1: Long, l2: Long): Long {
        return 0
    }

    override fun visitEnd() {
    }

    /**
     * The value equals Long.MIN_VALUE + 1.
     */
    override fun getNextSegmentAvailableTimeUs(l1: Long, l2: Long): Long {
        // unset time
        return -9223372036854775807L
    }

    /**
     * Every segment number maps to the same delegate SegmentUri.
     */
    override fun getSegmentUrl(l1: Long): SegmentUri {
        return delegate as SegmentUri
    }

    /**
     * Returns null for nested annotations, so no visitor is supplied for them.
     */
    override fun visitAnnotation(classReference: ClassReference, name: SymbolName): AnnotationArgumentVisitor? {
        return null
    }

    @Throws(EndOfDataException::class)
    override fun readUInt16(): Int {
        // The operands run left to right, so the first byte is the high one: 0x12 then 0x34 gives
        // 0x1234 (4660). With one byte left, that byte is consumed before the second read throws.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun getTimeUs(l1: Long): Long {
        return 0
    }

    /**
     * Copies annotation arguments into HeaderFields. A version value that is not an IntArray is
     * ignored, while a non-String multifileClassName clears the field to null.
     */
    override fun visit(f: SymbolName, o: Any?) {
        val b = delegate as HeaderFields
        val s = f.asText()
        if ("version" == s) {
            if (o is IntArray) {
                b.version = o
                return
            }
        } else if ("multifileClassName" == s) {
            b.multifileClassName = if (o is String) o else null
        }
    }

    override fun getFirstAvailableSegmentNum(l1: Long, l2: Long): Long {
        return 0
    }

    override fun visitClassLiteral(f: SymbolName, literal: ClassLiteral) {
    }

    override fun getSegmentCount(l1: Long): Long {
        return 1
    }

    override fun visitArray(f: SymbolName): ArrayElementVisitor? {
        val s = f.asText()
        // "data" and "filePartClassNames" share element mode 0 and "strings" uses mode 1. Any
        // other array gets null, so its elements are not collected.
        return if (("data" == s) || ("filePartClassNames" == s)) HeaderArrayVisitor(this, 0) else if ("strings" == s) HeaderArrayVisitor(this, 1) else null
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0
    }

    override fun onAdClicked(baseAd: BaseAd) {
        val b = delegate as VungleInterstitialAdapter
        // Each interstitial event is forwarded to the object returned by k(b) with b as the
        // source, and is skipped when that is null.
        VungleInterstitialAdapter.k(b)?.onAdClicked(b)
    }

    override fun onAdEnd(baseAd: BaseAd) {
        val b = delegate as VungleInterstitialAdapter
        // The ad SDK's end event is reported as the ad being closed.
        VungleInterstitialAdapter.k(b)?.onAdClosed(b)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        // The SDK error is translated to an AdError so the mediation callback receives its own
        // error type.
        val adError: AdError = VungleMediationAdapter.getAdError(vungleError)
        adError.toString()
        val b = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(b)?.onAdFailedToLoad(b, adError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        VungleMediationAdapter.getAdError(vungleError).toString()
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val b = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(b)?.onAdLeftApplication(b)
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val b = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(b)?.onAdLoaded(b)
    }

    override fun onAdStart(baseAd: BaseAd) {
        val b = delegate as VungleInterstitialAdapter
        // The SDK's start event is reported as the ad being opened.
        VungleInterstitialAdapter.k(b)?.onAdOpened(b)
    }

    /**
     * Appends the picked prompt after a comma, so existing "dog" plus "hat" becomes "dog, hat".
     * Unlike the text-to-image chips, nothing earlier is replaced.
     */
    override fun onClick(prompt: String) {
        val b = delegate as MultiImageFragment
        var editText = prompt

        // if editText is not empty, append to the end of the text
        if (!((b.requireBinding() as FragmentMultiImageBinding).edtPrompt.text).isNullOrEmpty()) {
            editText = "${(b.requireBinding() as FragmentMultiImageBinding).edtPrompt.text}, $editText"
            // A combined prompt over 1000 characters is discarded and the field stays unchanged.
            if (editText.length > 1000) return
        }

        // show the new prompt
        (b.requireBinding() as FragmentMultiImageBinding).edtPrompt.setText(editText)

        // set cursor to the end of the text
        (b.requireBinding() as FragmentMultiImageBinding).edtPrompt.setSelection(editText.length)

    }

    /**
     * Native video events map one-to-one onto the ad callback, with the end event reported as
     * completion.
     */
    override fun onVideoEnd() {
        (delegate as NativeAdMapper).adCallback.onVideoComplete()
    }

    override fun onVideoMute() {
        (delegate as NativeAdMapper).adCallback.onVideoMute()
    }

    override fun onVideoPause() {
        (delegate as NativeAdMapper).adCallback.onVideoPause()
    }

    override fun onVideoPlay() {
        (delegate as NativeAdMapper).adCallback.onVideoPlay()
    }

    override fun onVideoUnmute() {
        (delegate as NativeAdMapper).adCallback.onVideoUnmute()
    }

    /**
     * Only the name the helper was built with may be opened.
     */
    override fun open(fileName: String): DatabaseConnection {
        val b = delegate as OpenHelper
        val databaseName = b.databaseName
        if (databaseName == null) {
            // A null helper name means in-memory, so only ":memory:" is accepted.
            if (fileName != ":memory:") {
                throw IllegalArgumentException("This driver is configured to open an in-memory database but a file-based named '$fileName' was requested.")
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/', databaseName) != fileName.substringAfterLast('/', fileName)
        ) {
            throw IllegalArgumentException("This driver is configured to open a database named '" + b.databaseName + "' but '" + fileName + "' was requested.")
        }
        // The returned connection wraps the helper's writable database.
        return HelperConnection(b.writableDatabase)
    }

    override fun onResponse(response: AIFashionResponse?) {
        val b = delegate as GeneratePhotoFragment
        // A null response means generation failed. The description dialog is dismissed only while
        // it is still attached, and dismissAllowingStateLoss avoids an exception if state has been
        // saved. The screen then moves to the failure page.
        if (response == null) {
            val aiFashionDescriptionDialog = b.descriptionDialog
            if (aiFashionDescriptionDialog != null && aiFashionDescriptionDialog.isAdded && !aiFashionDescriptionDialog.isDetached && !aiFashionDescriptionDialog.isRemoving) {
                aiFashionDescriptionDialog.dismissAllowingStateLoss()
            }
            b.navigateTo(R.id.fragment_generate_photo, ActionDirection(R.id.action_fragment_generate_photo_to_fragment_result_fail))
            return
        }
        // Result handling runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        b.lifecycleScope.launch(Dispatchers.IO, block = FashionResultTask(response, b, null))
    }

    override fun visitEnum(f: SymbolName, classReference: ClassReference, f1: SymbolName) {
    }

    override fun getAvailableSegmentCount(l1: Long, l2: Long): Long {
        return 1
    }

    /**
     * Copies up to i bytes into the start of bs and advances the position. With i = 10 and 4 bytes
     * remaining it copies 4 and returns 4, and when nothing can be copied it returns -1.
     */
    override fun read(i: Int, bs: ByteArray): Int {
        val b = delegate as ByteBuffer
        val min = Math.min(i, b.remaining())
        if (min == 0) {
            return -1
        }
        b.get(bs, 0, min)
        return min
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun skip(l1: Long): Long {
        val b = delegate as ByteBuffer
        // Skipping is clamped to what remains: with 5 bytes left and a request of 100, the
        // position moves to the limit and 5 is returned.
        val min = Math.min(b.remaining().toLong(), l1).toInt()
        b.position(b.position() + min)
        return min.toLong()
    }
}
