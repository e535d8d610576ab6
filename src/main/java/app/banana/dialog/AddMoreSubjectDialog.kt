/*
 * Shows a non-cancelable dialog that offers to unlock an extra subject by upgrading or by paying
 * coins, along with a watch-ads option and a close button. createBinding looks up each child view
 * by hand and fails fast if one is absent. setupViews then reads subjectType, coinCount and
 * hideWatchIcon, so those fields must be set before the views are set up. Each row's click goes to
 * an AddSubjectClickHandler whose action code picks the branch. A loaded native ad is drawn into
 * the bottom frame.
 */
package app.banana.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AppHelper
import app.events.NativeAdListener
import com.brivaza.global.alledor.databinding.LayoutDialogAddMoreSubjectBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.data.dto.banana.TypeSubject
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import java.text.NumberFormat
import ui.base.BaseBindingDialogFragment
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AddMoreSubjectDialog() : BaseBindingDialogFragment<LayoutDialogAddMoreSubjectBinding>(),
    NativeAdListener {

    /**
     * Target of the upgrade and coin actions. When it is null, paying with coins still deducts the
     * balance and dismisses the dialog without unlocking anything.
     */
    var fragment: MultiImageFragment? = null
    var hideWatchIcon = false
    /**
     * Price in coins. It is shown on the coin row and compared with the stored balance when that
     * row is tapped.
     */
    var coinCount: Int = 0

    /**
     * PREMIUM shows the upgrade row; any other type shows the coin row with its price.
     */
    var subjectType: TypeSubject = TypeSubject.PREMIUM

    /**
     * A null ad is ignored, which leaves the bottom frame empty.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAds<*>?) {
        if (nativeAd != null) {
            nativeAd.showAds((binding as LayoutDialogAddMoreSubjectBinding).flAdsBottom)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set here because the dialog object exists by onStart. With cancelable set to false, back
        // presses and outside taps do not dismiss it, so only the click handler's branches close
        // it.
        dialog?.setCancelable(false)
    }

    override fun createBinding(): LayoutDialogAddMoreSubjectBinding {
        val view = layoutInflater.inflate(R.layout.layout_dialog_add_more_subject, null, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.fl_ads_bottom
        val flAdsBottom = ViewBindings.findChildViewById(view, R.id.fl_ads_bottom) as FrameLayout?
        if (flAdsBottom != null) {
            missingId = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById(view, R.id.ib_close) as AppCompatImageButton?
            if (ibClose != null) {
                missingId = R.id.iv_tv
                val ivTv = ViewBindings.findChildViewById(view, R.id.iv_tv) as AppCompatImageView?
                if (ivTv != null) {
                    missingId = R.id.line_coin
                    val lineCoin = ViewBindings.findChildViewById<View>(view, R.id.line_coin)
                    if (lineCoin != null) {
                        missingId = R.id.llCoin
                        val llCoin = ViewBindings.findChildViewById(view, R.id.llCoin) as LinearLayoutCompat?
                        if (llCoin != null) {
                            missingId = R.id.llUpgrade
                            val llUpgrade = ViewBindings.findChildViewById(view, R.id.llUpgrade) as LinearLayoutCompat?
                            if (llUpgrade != null) {
                                missingId = R.id.llWatchAds
                                val llWatchAds = ViewBindings.findChildViewById(view, R.id.llWatchAds) as LinearLayoutCompat?
                                if (llWatchAds != null) {
                                    missingId = R.id.tv_coin_generate
                                    val tvCoinGenerate = ViewBindings.findChildViewById(view, R.id.tv_coin_generate) as TextView?
                                    if (tvCoinGenerate != null) {
                                        missingId = R.id.tv_upgrade
                                        // tv_upgrade must exist for the binding to be built, but
                                        // it is only checked and is not handed to the binding.
                                        if ((ViewBindings.findChildViewById(view, R.id.tv_upgrade) as TextView?) != null) {
                                            return LayoutDialogAddMoreSubjectBinding(
                                                view as FrameLayout,
                                                flAdsBottom,
                                                ibClose,
                                                ivTv,
                                                lineCoin,
                                                llCoin,
                                                llUpgrade,
                                                llWatchAds,
                                                tvCoinGenerate
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the id is resolved to its resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // Only one of the upgrade and coin rows is visible at a time. The coin price uses the
        // default locale's integer format, so a coinCount of 1500 reads "1,500" in a US English
        // locale.
        if (subjectType == TypeSubject.PREMIUM) {
            (binding as LayoutDialogAddMoreSubjectBinding).llUpgrade.show()
            (binding as LayoutDialogAddMoreSubjectBinding).llCoin.hide()
        } else {
            (binding as LayoutDialogAddMoreSubjectBinding).llUpgrade.hide()
            (binding as LayoutDialogAddMoreSubjectBinding).llCoin.show()
            (binding as LayoutDialogAddMoreSubjectBinding).tvCoinGenerate.text = NumberFormat.getIntegerInstance().format(coinCount)
        }

        val currentBinding = binding as LayoutDialogAddMoreSubjectBinding
        currentBinding.ivTv.visibility = if (!hideWatchIcon) View.VISIBLE else View.GONE

        // Each row gets its own handler instance, and the code passed in decides which branch of
        // AddSubjectClickHandler runs. Code 3 falls to its default branch, which dismisses the
        // dialog.
        currentBinding.llUpgrade.setOnSingleClickListener(AddSubjectClickHandler(this, 0))

        currentBinding.llCoin.setOnSingleClickListener(AddSubjectClickHandler(this, 1))

        currentBinding.llWatchAds.setOnSingleClickListener(AddSubjectClickHandler(this, 2))

        currentBinding.ibClose.setOnSingleClickListener(AddSubjectClickHandler(this, 3))
    }
}
