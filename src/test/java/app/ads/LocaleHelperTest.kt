/*
 * Tests LocaleHelper.applySavedLocale and how BaseFragment uses the saved language, with Hawk as
 * the store for every key. setUp clears Hawk, so each test starts with only the keys it writes.
 * The tests cover three cases. A bare language tag is expanded and written back. An unparseable
 * tag is removed in favor of the separate language and country keys. The settings key wins over
 * language_code when a fragment attaches.
 */
package app.ads

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.common.base.BaseFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Hawk.init(context).build()
        Hawk.deleteAll()
    }

    @Test
    fun aSavedSelectionIsNormalizedAndStoredBack() {
        Hawk.put("Locale.Helper.Selected.Language", "pt")
        LocaleHelper.applySavedLocale(context)
        // applySavedLocale changes Locale.getDefault as a side effect, so the default locale is
        // read here.
        assertEquals("pt-BR", Locale.getDefault().toLanguageTag())
        assertEquals("pt-BR", Hawk.get<String>("Locale.Helper.Selected.Language"))
    }

    @Test
    fun anInvalidSelectionIsDroppedForTheSavedLanguageAndCountry() {
        Hawk.put("Locale.Helper.Selected.Language", "not a tag")
        Hawk.put("language_code", "vi")
        Hawk.put("country", "vn")
        LocaleHelper.applySavedLocale(context)
        // The lowercase country "vn" appears as "VN" because toLanguageTag uppercases regions.
        assertEquals("vi-VN", Locale.getDefault().toLanguageTag())
        assertFalse(Hawk.contains("Locale.Helper.Selected.Language"))
    }

    class PlainFragment : BaseFragment<ViewBinding>() {
        /**
         * A minimal binding whose root is an empty FrameLayout, which is enough for BaseFragment
         * to attach.
         */
        override fun inflateBinding(): ViewBinding {
            val root = FrameLayout(requireContext())
            return ViewBinding { root }
        }
    }

    @Test
    fun aScreenAppliesTheLanguageChosenInSettingsOverTheFirstRunLanguage() {
        Hawk.put("language_code", "en")
        Hawk.put("Locale.Helper.Selected.Language", "fr")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = PlainFragment()
        // commitNow attaches the fragment synchronously, so its resources can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        assertEquals("fr", screen.resources.configuration.locales[0].language)
    }
}
