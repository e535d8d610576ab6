/*
 * Base for fragments built on a view binding. onCreateView inflates through inflateBinding, then
 * onViewCreated calls setupListeners, setupViews and bindData in that order. loadBanner stores the
 * banner and its container on the fragment; BannerLoadCallback of kind 0 reads them to show or
 * drop the banner. onResume registers a purchase action that removes the banner, and onDestroyView
 * releases the banner and the binding.
 */
package telverel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    private var _binding: T? = null
    /**
     * Only usable between onCreateView and onDestroyView, while _binding is set.
     */
    val binding: T
        get() = _binding as T

    var bannerAds: BannerAds<*>? = null
    var adContainer: FrameLayout? = null

    abstract fun inflateBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding()
        return binding.root
    }

    override fun onDestroyView() {
        try {
            // Errors are printed so the rest of teardown still runs.
            bannerAds?.destroyAds()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bannerAds = null
        adContainer = null
        _binding = null
        super.onDestroyView()
    }

    open fun setupViews() {}
    open fun bindData() {}
    open fun setupListeners() {}

    companion object {
        fun loadBanner(
            fragment: BaseFragment<*>,
            idName: String,
            frAd: FrameLayout,
            onDone: (() -> Unit)? = null
        ) {
            // The container is stored before loading, so the purchase action in onResume can clear
            // it even while a load is pending.
            fragment.adContainer = frAd
            try {
                // Any exception is swallowed, for example from requireActivity on a detached
                // fragment, and bannerAds then keeps its previous value.
                frAd.removeAllViews()
                fragment.bannerAds = AdsUtils.loadBannerAds(
                    fragment.requireActivity(),
                    frAd,
                    idName,
                    BannerLoadCallback(0, frAd, onDone, idName, fragment),
                    AdsUtils.shimmerBanner,
                    AdsUtils.shimmerBaseColor,
                    AdsUtils.shimmerHighlightColor,
                )
            } catch (_: Exception) {
            }
        }
    }

    init {
        // Registered at construction; the returned launcher is not kept.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per fragment.
        // A purchase drops the banner; a failed one changes nothing.
        ProxPurchase.setActionPurchase({
            try {
                adContainer?.removeAllViews()
                bannerAds?.destroyAds()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupViews()
        bindData()
    }
}
