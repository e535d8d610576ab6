// App kinds of the R8-merged EmitDispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import app.ui.callbacks.CallbackDispatcher

// imports used only by these kinds
import com.orhanobut.hawk.c_2

// imports used only by these kinds
import com.brivaza.global.alledor.data.remote.Resource

// imports used only by these kinds
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import telverel.BannerAdsViewModel
import telverel.SplashNativeCallback

// imports used only by these kinds
import aitool.ResourceViewModel
import app.ui.binding.FragmentSplashBinding

// imports used only by these kinds
import kotlin.jvm.internal.Ref

// from EmitDispatcher.emit(): kind 4 (splash ad)
            4 -> {
                val isRemoveAds = value as Boolean
                val fragment = target as SplashFragment
                // At most one splash ad is loaded per fragment: isLoaded is set after either
                // branch and blocks later emissions. A false value loads nothing.
                if (isRemoveAds && !fragment.isLoaded) {
                    val vm = fragment.viewModel.value
                    val activity = fragment.requireActivity()
                    val root = (fragment.requireBinding() as FragmentSplashBinding).frAdsBottom
                    // A stored flag picks the splash banner over the splash native ad.
                    val showBanner = c_2.a.i(false, "is_show_banner_splash") as Boolean
                    if (showBanner) {
                        BannerAdsViewModel.loadBannerAds(
                            activity,
                            "splash_banner",
                            root,
                            InvokeDispatcher(21),
                            CallbackDispatcher(vm, activity, root, 5),
                        )
                    } else {
                        val onAdImpression = InvokeDispatcher(22)
                        val onAdImpressionAndDismiss = InvokeDispatcher(23)
                        val binding = Ref.ObjectRef<Any?>()
                        // The ref goes into the callback empty and is filled afterwards, so the
                        // callback can only read the load result once this assignment has run.
                        binding.element = AdsUtils.loadNativeAds(
                            activity,
                            root,
                            "Splash_Native",
                            SplashNativeCallback(
                                binding, root, onAdImpression, vm, activity,
                                onAdImpressionAndDismiss,
                            ),
                        )
                    }
                    fragment.isLoaded = true
                }
            }

// from EmitDispatcher.emit(): kind 6
            6 -> (target as ResourceViewModel).resourceData.update(value as Resource<*>)
