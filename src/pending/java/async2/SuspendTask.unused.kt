// App kinds of the R8-merged SuspendTask that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import analytics.Analytics
import app.alledor.logo.AiToolViewModel
import aitool.LoadingCollector
import android.graphics.BitmapFactory
import com.brivaza.global.alledor.data.ProgressRange
import android.util.Base64
import androidx.navigation.NavOptions
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import listeners.CropImageListener
import reward.daily.DailyRewardDialog
import tabs.TabNavigateCallback
import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import com.brivaza.global.alledor.util.ext.hide

// from SuspendTask constructors (kind 5 only)

    constructor(destinationId: Int, activity: MainActivity, navOptions: NavOptions) :
        this(activity, navOptions, 5, destinationId)

// from SuspendTask invoke(): kind 1
            // Shows the result bitmap: cached, decoded from Base64, or loaded on the IO dispatcher
            1 -> {
                // The bitmap already held in resultBitmap is shared first. Its isAdded check sits
                // inside the branch, so a detached fragment shares nothing and the later branches
                // are skipped.
                val f = second as ImageResultFragment
                val scope = param as CoroutineScope
                if (f.resultBitmap != null) { if (f.isAdded) f.shareBitmap(f.resultBitmap!!) }
                else if (f.detailArgs.prompt != "" && f.detailArgs.prompt == "imageToImage") {
                    // The imagePath holds Base64 image data. Decoding must produce a bitmap, or
                    // btp!! throws NullPointerException. The bitmap is cached in resultBitmap so
                    // that the next run takes the first branch.
                    if (f.isAdded) { val dataDecoded = Base64.decode(f.detailArgs.imagePath, Base64.DEFAULT)!!
                        val btp = BitmapFactory.decodeByteArray(dataDecoded, 0, dataDecoded.size)
                        f.resultBitmap = btp; f.shareBitmap(btp!!) } }
                else {
                    // The load starts on the IO dispatcher before isAdded is checked. A fragment
                    // that has detached still starts the load, but nothing awaits or shares the
                    // result.
                    val deferred = scope.async(Dispatchers.IO) { f.loadResultBitmap() }
                    if (f.isAdded) {
                        val bitmap = deferred.await()
                        // A null bitmap from loadResultBitmap shares nothing.
                        bitmap?.let { f.shareBitmap(it) }
                    }
                }
                Unit
            }

// from SuspendTask invoke(): kinds 3 and 5
            // Loads the daily rewards and updates the progress image and the reward day views
            3 -> {
                val ad = second as DailyRewardDialog
                ad.rewards = ad.loadRewards()
                // With fewer than seven rewards nothing on the dialog is updated.
                if (ad.rewards.size < 7) { } else {
                    var y = 0
                    // The first reward marked isToday picks the progress image by index, for
                    // example index 2 gives progress3. If no reward is today, the image is left
                    // unchanged.
                    while (true) {
                        if (y >= ad.rewards.size) break
                        if (ad.rewards[y].isToday) {
                            when (y) {
                                0 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress1)
                                1 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress2)
                                2 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress3)
                                3 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress4)
                                4 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress5)
                                5 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress6)
                                6 -> ad.binding!!.progressImage.setImageResource(R.drawable.progress7)
                            }
                            break
                        }
                        y++
                    }
                    // Days 1 to 6 take rewards[0] to rewards[5] directly. Only day 7 is handled
                    // separately, through the header.
                    ad.binding!!.rewardDay1.setViewType(ad.rewards[0])
                    ad.binding!!.rewardDay2.setViewType(ad.rewards[1])
                    ad.binding!!.rewardDay3.setViewType(ad.rewards[2])
                    ad.binding!!.rewardDay4.setViewType(ad.rewards[3])
                    ad.binding!!.rewardDay5.setViewType(ad.rewards[4])
                    ad.binding!!.rewardDay6.setViewType(ad.rewards[5])
                    // Day 7 checks claimed first and hides the blur. Otherwise a day 7 that is
                    // today gets the shadow background, and any other state gets the plain
                    // background.
                    if (ad.rewards[6].isClaimed) { ad.binding!!.headerLayout.blurView.hide() }
                    else if (ad.rewards[6].isToday && !ad.rewards[6].isClaimed) { ad.binding!!.headerLayout.root.setBackgroundResource(R.drawable.bg_reward_day7_shadow) }
                    else { ad.binding!!.headerLayout.root.setBackgroundResource(R.drawable.bg_reward_day7) }
                }
                Unit
            }
            // Bottom menu click: navigates to the chosen tab, showing an interstitial first where needed
            5 -> {
                // first and second hold the activity and NavOptions, and the secondary constructor
                // supplies the destinationId.
                val navOptions = second as NavOptions
                val activity = first as MainActivity
                // Destination ids other than these four do nothing.
                when (destinationId) {
                    // The AI tools tab navigates at once to its flow, with no interstitial and no
                    // analytics event.
                    R.id.nav_ai_tools -> {
                        activity.cancelBannerReload()
                        activity.navController?.navigate(R.id.nav_ai_tools_flow, null, navOptions)
                    }
                    R.id.nav_img_to_art -> {
                        activity.cancelBannerReload()
                        Analytics.logEvent("home_click_tab_i2a", null)
                        // Each art or video tab builds a TabNavigateCallback with its own index (0
                        // image-to-art, 2 text-to-art, 1 video). The same AtomicBoolean goes to
                        // both the ad callback and the direct post.
                        val navigate = TabNavigateCallback(activity, navOptions, 0)
                        val flag = AtomicBoolean(false)
                        // Users with ads removed skip the interstitial and post the navigation
                        // directly. If showing the interstitial throws, the same direct post is
                        // used as a fallback.
                        if (ProxPurchase.isRemoveAds()) AdsHelper.postOnceToUi(flag, activity, navigate)
                        else { try { AdsUtils.showInterstitialAds(activity, "i2m_inter",
                            AdsCallbackWrapper("i2m_inter", flag, activity, navigate)) }
                        catch (t: Exception) { t.message; AdsHelper.postOnceToUi(flag, activity, navigate) } }
                    }
                    R.id.nav_text_to_art -> {
                        activity.cancelBannerReload()
                        Analytics.logEvent("home_click_tab_t2m", null)
                        val navigate = TabNavigateCallback(activity, navOptions, 2)
                        val flag = AtomicBoolean(false)
                        if (ProxPurchase.isRemoveAds()) AdsHelper.postOnceToUi(flag, activity, navigate)
                        else { try { AdsUtils.showInterstitialAds(activity, "t2i_inter",
                            AdsCallbackWrapper("t2i_inter", flag, activity, navigate)) }
                        catch (t: Exception) { t.message; AdsHelper.postOnceToUi(flag, activity, navigate) } }
                    }
                    R.id.nav_video_new -> {
                        activity.cancelBannerReload()
                        Analytics.logEvent("home_click_tab_aivideo", null)
                        val navigate = TabNavigateCallback(activity, navOptions, 1)
                        val flag = AtomicBoolean(false)
                        if (ProxPurchase.isRemoveAds()) AdsHelper.postOnceToUi(flag, activity, navigate)
                        else { try { AdsUtils.showInterstitialAds(activity, "aivideo_inter",
                            AdsCallbackWrapper("aivideo_inter", flag, activity, navigate)) }
                        catch (t: Exception) { t.message; AdsHelper.postOnceToUi(flag, activity, navigate) } }
                    }
                }
                Unit
            }

// from SuspendTask invoke(): kind 7 (MainActivity.onTimerTick; only MainStartCoroutine's else case builds it, and MainActivity starts MainStartCoroutine with case 2 alone)
            // Calls onTimerTick once a second while the scope is active
            7 -> {
                // The first tick happens at once, and each later tick follows a one-second delay.
                // The loop ends when the scope is no longer active, and delay also ends it by
                // throwing if the scope is cancelled mid-wait.
                val scope = param as CoroutineScope
                while (scope.isActive) {
                    (second as MainActivity).onTimerTick()
                    delay(1000L)
                }
                Unit
            }

// from SuspendTask invoke(): kind 9
            // Collects the loading flow for the given list into the view model
            9 -> {
                // collect suspends until the loading flow completes, so this invocation does not
                // return while loading continues.
                val loadingVm = first as AiToolViewModel
                val generateRequest = second as List<ProgressRange>
                val loadingUseCase = loadingVm.aiToolUseCase.repository.loadingFlow(generateRequest)
                val collector = LoadingCollector(loadingVm, 1)
                loadingUseCase.collect(collector)
                Unit
            }

// from SuspendTask invoke(): the else branch (kind 11)
            // Loads the first album image into the crop view
            else -> {
                val f = second as GeneratePhotoFragment
                // An empty list, a first element that is null, or a null path returns early
                // without touching the crop view.
                val album = (first as List<*>).firstOrNull() as AlbumObject? ?: return Unit
                val path = album.path ?: return Unit
                // Kind 10 of SuspendTask turns the file Uri into the image Uri on the IO
                // dispatcher; its result may be null.
                val imageUri = withContext(Dispatchers.IO, SuspendTask(f, Uri.fromFile(File(path)), 10)) as Uri?
                if (f.cropImageView != null) {
                    val maxBitmapSize = f.cropImageView!!.getMaxBitmapSize()
                    // The same Uri is passed for both arguments.
                    f.cropImageView!!.setImageUri(imageUri, imageUri)
                }
                // The transform listener is set only when cropImageView is non-null at this point.
                f.cropImageView?.setTransformImageListener(CropImageListener(f, 24))
                Unit
            }
