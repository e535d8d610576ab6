// Lines of AllStyleVideoFragment that collect a loading flow defined nowhere (StyleFashionViewModel has no loading
// state) with an empty body, so they did nothing; cut out verbatim rather than fed; they wait here (README).

// imports used only by these lines
import kotlinx.coroutines.flow.collectLatest

// from setupViews()
        lifecycleScope.launch {
            styleViewModel.loading.collectLatest {
            }
        }

