/*
 * Walks the three interest steps and checks that the survey returns to the AI tools screen it was
 * opened from. The test starts MainActivity, waits for nav_ai_tools and then navigates to
 * interestFragment. For each step class in order, it waits for that fragment to be resumed as the
 * primary one. It then picks one option and the Next button from the fragment's binding type and
 * clicks both.
 */
package com.brivaza.global.alledor.ui.main.survey

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentInterests2Binding
import com.brivaza.global.alledor.databinding.FragmentInterests3Binding
import com.brivaza.global.alledor.databinding.FragmentInterestsBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three-step interest survey: one choice on each step, then Next. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val server = StartRun.startServer()

    @After
    fun tearDown() = StartRun.stopServer(server)

    @Test
    fun aChoiceOnEachStepEndsTheSurveyOnTheScreenThatOpenedIt() {
        StartRun.rateAnswered()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The survey is entered only from nav_ai_tools, the destination it is expected to return
        // to.
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id == R.id.nav_ai_tools }
        nav.navController.navigate(R.id.interestFragment)
        for (step in listOf(InterestFragment::class.java, Interest2Fragment::class.java, Interest3Fragment::class.java)) {
            var screen: BaseBindingFragment<*>? = null
            // The fragment is captured inside the condition, so the value that met it is the one
            // used after the wait. A resumed fragment of the step's class keeps an earlier step's
            // screen from being clicked twice.
            StartRun.idleUntil(10_000) {
                screen = nav.childFragmentManager.primaryNavigationFragment as? BaseBindingFragment<*>
                step.isInstance(screen) && screen!!.isResumed
            }
            // The binding class tells which step is shown; each step's choice view and Next button
            // come from its own binding.
            val (choice, next) = when (val b = screen!!.binding) {
                is FragmentInterestsBinding -> b.layoutFashion.rootLayout to b.btnNext
                is FragmentInterests2Binding -> b.layoutAnime to b.btnNext
                else -> (b as FragmentInterests3Binding).layout1 to b.btnNext
            }
            choice.performClick()
            (next as View).performClick()
        }
        // Time is let pass after the last Next so the return navigation can finish before the
        // destination is checked.
        StartRun.letTimePass(1_000)
        assertEquals(R.id.nav_ai_tools, nav.navController.currentDestination?.id)
    }
}
