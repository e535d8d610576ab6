/*
 * Runs MainActivity against a server from StartRun and checks the features reached from the
 * settings screen. openSettings builds the activity, waits for the gear on the current
 * destination, clicks it and waits for SettingFragment with a view. The language, premium-code and
 * rating tests each start there. The fourth test starts on the home screen instead and follows the
 * coin and premium buttons to the purchase screens. Shared state is the activity and nav host that
 * each test sets, and the server, which tearDown stops after every test.
 */
package com.brivaza.global.alledor.ui.main.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageAdapter
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import app.ads.PremiumCodeStore
import app.ads.AppHelper

/** Settings, opened with the AI Tools gear on the main screen: language, premium code and rating rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromMainTest {
    /**
     * Made at construction; JUnit builds a new instance per test, so each test gets its own
     * server, and tearDown stops it.
     */
    private val server = StartRun.startServer()
    private lateinit var main: MainActivity
    private lateinit var nav: NavHostFragment

    @After
    fun tearDown() = StartRun.stopServer(server)

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * screen; it is null until the graph shows one.
     */
    private fun screen(): Fragment? = nav.childFragmentManager.primaryNavigationFragment

    private fun openSettings(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        StartRun.idleUntil { screen()?.view?.findViewById<View>(R.id.ib_setting) != null }
        screen()!!.requireView().findViewById<View>(R.id.ib_setting).performClick()
        // Both checks are needed: SettingFragment can be the primary fragment before its view has
        // been created.
        StartRun.idleUntil { screen() is SettingFragment && screen()?.view != null }
        return screen()!!.requireView()
    }

    @Test
    fun theLanguageChosenInSettingsIsSavedAndApplied() {
        openSettings().findViewById<View>(R.id.layout_language).performClick()
        // The safe cast keeps the condition false while SettingFragment is still shown; the wait
        // ends only once the language list has rows.
        StartRun.idleUntil { ((screen() as? LanguageFragment)?.languageAdapter?.itemCount ?: 0) > 0 }
        val page = screen() as LanguageFragment
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvLanguage)
        val french = (rows.adapter as LanguageAdapter).languages.indexOfFirst { it.languageCode == "fr" }
        // RecyclerView only makes holders for rows on screen, so the French row is scrolled to
        // first and its holder looked up only once it exists.
        rows.scrollToPosition(french)
        StartRun.idleUntil { rows.findViewHolderForAdapterPosition(french) != null }
        rows.findViewHolderForAdapterPosition(french)!!.itemView.performClick()

        // The tick confirms the choice; the wait that follows shows it returns to settings.
        StartRun.touch(page.requireView().findViewById(R.id.icCheckLanguage))
        StartRun.idleUntil { screen() is SettingFragment && screen()?.view != null }

        // Both the process default Locale and the value stored in Hawk must be French.
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", Hawk.get<String>("Locale.Helper.Selected.Language"))
    }

    @Test
    fun aPremiumCodeEnteredInSettingsIsRefused() {
        openSettings().findViewById<View>(R.id.layout_premium_code).performClick()
        StartRun.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputEditText>(R.id.premium_code_input)!!.setText("ABCD1234EFGH5678")
        dialog.findViewById<View>(R.id.premium_code_action_button)!!.performClick()

        val field = dialog.findViewById<TextInputLayout>(R.id.premium_code_input_layout)!!
        // The error is waited for, since it may be set only after the click has been handled.
        StartRun.idleUntil { field.error != null }
        assertEquals(main.getString(R.string.premium_code_invalid), field.error.toString())
        // Refused means the field error, the dialog staying open and no remove-ads state in
        // ProxPurchase.
        assertTrue(dialog.isShowing)
        assertFalse(ProxPurchase.isRemoveAds())
    }

    @Test
    fun fiveStarsFromTheRatingRowOpenTheStorePage() {
        openSettings().findViewById<View>(R.id.layout_rating).performClick()
        StartRun.idleUntil { ShadowDialog.getLatestDialog() is CustomRateDialog }
        val dialog = ShadowDialog.getLatestDialog() as CustomRateDialog
        // The star and the submit button are touched only once the dialog has been laid out.
        StartRun.idleUntil { dialog.findViewById<View>(R.id.btn_submit).isLaidOut }
        StartRun.touch(dialog.findViewById(R.id.star5))
        StartRun.touch(dialog.findViewById(R.id.btn_submit))

        StartRun.idleUntil { !dialog.isShowing }
        // Rating with five stars records isRated in the "prox" preferences.
        assertTrue(main.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false))
        // Started activities are read in order until the first ACTION_VIEW; any others are
        // skipped. If none is found, the sequence ends at null and first throws.
        val store = generateSequence { shadowOf(main.application).nextStartedActivity }
            .first { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=${main.packageName}", store.dataString)
    }

    @Test
    fun theCoinAndPremiumButtonsOpenTheCreditsScreenAndTheOfferWhoseBuyLeavesTheUserUnpaid() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The coin button is clicked only once prices are available from AppHelper as well as the
        // view being shown.
        StartRun.idleUntil { screen()?.view?.findViewById<View>(R.id.tv_coin) != null && AppHelper.hasAvailablePrices() }
        val home = screen()!!.requireView()
        home.findViewById<View>(R.id.tv_coin).performClick()
        assertEquals(IAPCreaditActivity::class.java.name, StartRun.idleUntilStarted(IAPCreaditActivity::class.java).component?.className)
        home.findViewById<View>(R.id.ib_premium).performClick()
        // With Remote Config flow_sub_new off (its default), AppHelper.startIapActivity picks this screen.
        val offer = StartRun.idleUntilStarted(IAPSplashActivity::class.java)
        assertEquals("icon", offer.getStringExtra("KEY_ID_PLACEMENT"))
        // A started activity is not run by itself under Robolectric, so the offer intent is built
        // into its own activity here.
        val plans = Robolectric.buildActivity(IAPSplashActivity::class.java, offer).setup().get()
        // The store stand-in's weekly price.
        StartRun.idleUntil { StartRun.texts(plans.window.decorView).any { it.startsWith("\$4.99") } }

        StartRun.touch(plans.findViewById(R.id.bt_continue))
        StartRun.idleUntil { ShadowToast.getLatestToast() != null }
        // The store refuses: the app's own message, and the user stays unpaid.
        assertEquals("Purchase failed. ", ShadowToast.getTextOfLatestToast())
        // Neither the store's remove-ads flag nor a premium-code activation is set after the
        // failed purchase.
        assertFalse(ProxPurchase.isRemoveAds())
        assertFalse(PremiumCodeStore.isActivated(main))
    }
}
