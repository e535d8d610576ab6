// App kinds of the R8-merged ActionRunner that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import app.onboard.ui.SurveyAction
import app.style.StyleAdapter
import android.widget.TextView
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate.GenerateAIExpandFragment
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity

// from ActionRunner invoke(): kind 9
        9 -> {
            val activity = first as OnboardSurveyActivity
            val action = second as SurveyAction
            activity.lifecycleScope.launch { activity.handleAction(action) }
            Unit
        }


// from ActionRunner invoke(): kind 13
        13 -> {
            val canGenerateRatio = first as Ref.BooleanRef
            val fragment = second as GenerateAIExpandFragment
            if (canGenerateRatio.element) fragment.lifecycleScope.launch {
                // Launched in the fragment's lifecycle scope, so it is cancelled if the view owner
                // is destroyed.
                fragment.onRatioSelected(null)
            }
            Unit
        }


// from ActionRunner invoke(): kind 17
        17 -> {
            val binding = first as com.google.firebase.messaging.t_2
            val style = second as StyleAdapter
            (binding.e as TextView).text = style.context.getString(R.string.estimated_completion_seconds, 0)
            Unit
        }


