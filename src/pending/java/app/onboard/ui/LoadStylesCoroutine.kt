/*
 * Marks generation as loading, gets a path string from ContextLoader, then asks the onboard view
 * model to generate with the items, the chosen style and that path.
 */
package app.onboard.ui

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.onboard.FeedItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import loaders.ContextLoader
import uistate.ResultState

/**
 * 생성 상태를 로딩으로 바꾼 뒤, 액티비티에서 읽어 온 문자열과 함께 생성을 요청한다.
 */
suspend fun loadStyles(activity: OnboardSurveyActivity, itemsList: List<FeedItem>, mediaSelectionMode: StyleImgToImgItem) {

    // Set before generate runs, so observers see Loading first.
    activity.onboardViewModel.generateState.value = ResultState(Resource.Loading())
    val viewModel = activity.onboardViewModel
    val realPath = ContextLoader(0).load(activity)

    viewModel.generate(
        itemsList,
        mediaSelectionMode,
        realPath,
    )

}
