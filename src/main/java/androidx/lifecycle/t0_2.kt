/*
 * Runs one of four suspend bodies chosen by caseIndex, each casting the six untyped captures to
 * the inputs it expects. Index 4 starts an image-expand job, 5 activates a premium code and
 * updates a settings screen and its dialog, 6 closes a progress HUD and shows an interstitial ad,
 * and any other index folds the invoke argument through data migrations. Only that last body
 * returns a value, and captures in the wrong positions make the casts throw.
 */
package androidx.lifecycle

import app.ads.Result as PremiumCodeResult
import app.ads.ActivationResult as PremiumStatus
import com.brivaza.global.alledor.util.CheckIntegrity as TokenProvider
import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataMigration
import androidx.fragment.app.FragmentActivity
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import androidx.appcompat.app.AlertDialog as AlertDialogHandle
import aitool.StyleFashionViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.PremiumCodeStore

/**
 * Suspend body shared by several launches; [caseIndex] picks which one runs and the
 * captures hold its inputs.
 */
@Suppress("UNCHECKED_CAST")
class t0_2 private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?,
    private val sixthCapture: Any?,
) : suspend (Any?) -> Any? {

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, fifth, sixth)

    /**
     * Puts the two values in the fifth and sixth captures, the only ones runExpandTask and
     * runMigrationTask read, and leaves the rest null.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, first, second)

    /**
     * Runs the body selected by [caseIndex].
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        // Any index other than 4, 5 or 6 falls through to the migration body, the only one given
        // the invoke argument.
        4 -> runExpandTask()
        5 -> runPremiumCodeTask()
        6 -> runDelayedHudTask()
        else -> runMigrationTask(input)
    }

    private suspend fun runExpandTask() {
        val image = sixthCapture as ImageWithRatio
        val fragment = fifthCapture as GeneratingAIExpandFragment
        val viewModel: StyleFashionViewModel = fragment.generatingViewModel
        val context = fragment.requireContext()
        val imagePath = image.path
        val ratio = image.id
        val token = TokenProvider().getToken(fragment.requireContext())

        // Launches on the view model's scope with the IO dispatcher and returns without waiting,
        // so the job belongs to the view model rather than to this call.
        viewModel.viewModelScope.launch(Dispatchers.IO,
            block = r0_2(viewModel, imagePath, ratio, token, null, 14) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun runPremiumCodeTask() {
        val fragment = firstCapture as SettingFragment
        val dialog = secondCapture as AlertDialogHandle
        val activateButton = thirdCapture as MaterialButton
        val til = fourthCapture as TextInputLayout
        val cleanCode = fifthCapture as String
        val context = sixthCapture as Context
        // The code check runs on the Default dispatcher, and the steps below resume on the
        // caller's dispatcher, where views are touched.
        val outcome = withContext(Dispatchers.Default) { PremiumCodeStore.activate(context, cleanCode) }
            as PremiumCodeResult

        // Premium state is applied before the dialog check below, so an activation still takes
        // effect if the fragment was detached or the dialog closed meanwhile.
        if (outcome.status == PremiumStatus.ACTIVATED) {
            fragment.removeAds = true
            if (fragment.isAdded && fragment.view != null) fragment.refreshPremiumUi()
            (fragment.activity as? MainActivity)?.onPurchaseChanged()
        }
        // With no dialog left to report into, all remaining feedback is skipped and the activate
        // button is not re-enabled.
        if (!fragment.isAdded || !dialog.isShowing) return
        activateButton.isEnabled = true
        when (outcome.status) {
            PremiumStatus.ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(fragment.requireContext(), R.string.premium_code_activated,
                        Toast.LENGTH_SHORT).show()
            }

            PremiumStatus.ALREADY_ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(fragment.requireContext(), R.string.premium_code_already_activated,
                        Toast.LENGTH_SHORT).show()
            }

            // Any length but 16 gets the length message, so a 12-character code is told its length
            // is wrong, while a failing 16-character code gets the invalid message.
            PremiumStatus.INVALID -> til.error = fragment.getString(
                if (cleanCode.length != 16) R.string.premium_code_length_error
                else R.string.premium_code_invalid)

            PremiumStatus.RATE_LIMITED -> til.error = fragment.getString(
                R.string.premium_code_rate_limited, outcome.retryAfterSeconds)

            PremiumStatus.STORAGE_ERROR -> Toast.makeText(fragment.requireContext(),
                        R.string.premium_code_storage_error, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun runDelayedHudTask() {
        // Waits half a second before closing the HUD, then passes the third capture as the ad
        // call's string argument.
        delay(500L)
        (firstCapture as KProgressHUD).dismiss()
        AdsUtils.loadAndShowInterstitialAds(secondCapture as FragmentActivity, thirdCapture as String,
            object : ShowAdsCallback() {
                // Each outcome runs its own lambda: closed runs the fourth capture, shown the
                // fifth, load failure the sixth.
                override fun onAdClosed() = (fourthCapture as () -> Unit)()
                override fun onShowSuccess() = (fifthCapture as () -> Unit)()
                override fun onLoadFailed(message: String?) = (sixthCapture as () -> Unit)()
            })
    }

    private suspend fun runMigrationTask(initialData: Any?): Any? {
        val migrations = fifthCapture as List<DataMigration<Any?>>
        val cleanUps = sixthCapture as ArrayList<Any?>

        var data = initialData
        for (migration in migrations) {
            // Each migration sees the previous one's output; if only the first of two applies, the
            // result is its migrate output and one clean-up is queued.
            if (migration.shouldMigrate(data)) {
                // Queued before migrate runs, so the clean-up is recorded even if migrate throws.
                cleanUps.add(suspend { migration.cleanUp() })
                data = migration.migrate(data)
            }
        }
        // With an empty list, or none applying, the input comes back unchanged.
        return data
    }
}
