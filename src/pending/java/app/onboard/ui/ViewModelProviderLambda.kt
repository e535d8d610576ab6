/*
 * Returns the activity's view-model factory, store or creation extras, chosen by ordinal.
 */
package app.onboard.ui

import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity

/**
 * 액티비티의 뷰모델 팩토리, 저장소, 생성 extras 중 하나를 [ordinal] 에 따라 돌려준다.
 */
class ViewModelProviderLambda(private val activity: OnboardSurveyActivity, private val ordinal: Int) : kotlin.jvm.functions.Function0<Any> {
    /**
     * Ordinals 0 and 3 map to the factory, 1 and 4 to the store, and 2 along with every other
     * value to the extras.
     */
    override fun invoke(): Any =
            when (ordinal) {
                0 -> activity.defaultViewModelProviderFactory
                1 -> activity.viewModelStore
                2 -> activity.defaultViewModelCreationExtras
                3 -> activity.defaultViewModelProviderFactory
                4 -> activity.viewModelStore
                else -> activity.defaultViewModelCreationExtras
            }
}
