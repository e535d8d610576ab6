/*
 * Builds one ViewModel per call to get, choosing the type by the integer id fixed at construction:
 * ids 0 to 9 each map to one ViewModel, and any other id throws an AssertionError carrying the id.
 * Dependencies come from two places: the component passed in directly, and the singleton component
 * reached through module. Most are read from untyped providers and cast to their interfaces, so a
 * provider holding another type fails with a ClassCastException at call time. Nothing is cached
 * here, and every get call runs the constructors again.
 */
package app.di

import app.signature.AISignatureGenerateViewModel
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import aitool.AiToolViewModel
import aitool.HistoryViewModel
import aitool.StyleViewModel
import aitool.RecentPromptViewModel
import aitool.LanguageViewModel
import aitool.VideoScriptViewModel
import aitool.StyleFashionViewModel
import com.brivaza.global.alledor.domain.repository.ChatGptRepository
import com.brivaza.global.alledor.domain.repository.GeminiRepository
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.domain.usecase.CreateScriptUseCase
import com.brivaza.global.alledor.domain.usecase.GetAlleDorUseCase
import com.brivaza.global.alledor.domain.usecase.GetArtForCreateVideoUseCase
import com.brivaza.global.alledor.domain.usecase.img2img.GenerateImageUsecase
import com.brivaza.global.alledor.domain.usecase.img2img.GetTokenUseCase
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoJobManager
import javax.inject.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.main.ui.MainViewModel
import com.brivaza.global.alledor.domain.repository.AlleDorRepository
import com.brivaza.global.alledor.domain.usecase.imagehistory.AddImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.DeleteImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.GetAllImageUseCase
import com.brivaza.global.alledor.domain.usecase.recent.AddRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.DeleteAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.GetAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.AddVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.DeleteVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.GetVideoHistoryUseCase
import app.alledor.logo.AiToolViewModel as LogoViewModel

/**
 * One class serves every id, so a caller picks the ViewModel only by the id it passes. Both
 * component and module are read on each get call, not at construction.
 */
class ServiceProvider(
  val component: SingletonComponent,
  val module: ActivityComponent,
  val id: Int
) : Provider<Any> {
  // The repository is resolved for each use case below, even where the use case is built without it.
  public override fun `get`(): Any = when (id) {
    // Ids 0 and 1 need only the repository returned by provideRepository.
    0 -> LogoViewModel(component.provideRepository())
    1 -> AISignatureGenerateViewModel(component.provideRepository())
    // The fourth argument is a VideoJobManager made here for this ViewModel alone. It is built
    // from the application context and a job repository taken from module's singleton component
    // rather than from component.
    2 -> StyleFashionViewModel(
        component.provideRepository(),
        component.jobRepositoryProvider.get() as JobRepository,
        component.dataRepositorySourceProvider.get() as DataRepositorySource,
        module.singletonComponent.let { singleton ->
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule)
            // The job repository is fetched again through the provider instead of reusing the one
            // passed as the second argument.
            val jobRepository = singleton.jobRepositoryProvider.get() as JobRepository
            VideoJobManager(context, jobRepository)
        }
    )
    // The data source comes first and the repository second here, the reverse of the
    // StyleFashionViewModel order.
    3 -> AiToolViewModel(
        component.dataRepositorySourceProvider.get() as DataRepositorySource,
        component.provideRepository()
    )
    4 -> {
        val singleton = module.singletonComponent
        // Each use case fetches the repository from the singleton provider on its own.
        HistoryViewModel(
            AddImageUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            GetAllImageUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            DeleteImageUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            AddVideoHistoryUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            GetVideoHistoryUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            DeleteVideoHistoryUseCase(singleton.repositoryProvider.get() as AlleDorRepository)
        )
    }
    5 -> {
        val singleton = module.singletonComponent
        // Three use cases each wrap their own repository fetch; only the data source comes from
        // component.
        StyleViewModel(
            (singleton.repositoryProvider.get() as AlleDorRepository).let { GetAlleDorUseCase(it) },
            (singleton.repositoryProvider.get() as AlleDorRepository).let { GetTokenUseCase(it) },
            (singleton.repositoryProvider.get() as AlleDorRepository).let { GenerateImageUsecase(it) },
            component.dataRepositorySourceProvider.get() as DataRepositorySource
        )
    }
    // MainViewModel takes no dependencies.
    6 -> MainViewModel()
    7 -> {
        val singleton = module.singletonComponent
        RecentPromptViewModel(
            AddRecentUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            GetAllRecentUseCase(singleton.repositoryProvider.get() as AlleDorRepository),
            DeleteAllRecentUseCase(singleton.repositoryProvider.get() as AlleDorRepository)
        )
    }
    8 -> LanguageViewModel(
        component.dataRepositorySourceProvider.get() as DataRepositorySource
    )
    // Both repositories are read once into locals and passed to CreateScriptUseCase in the order
    // chatGptRepository, geminiRepository, which must match that constructor.
    9 -> {
        val singleton = module.singletonComponent
        val chatGptRepository = singleton.chatGptRepositoryProvider.get() as ChatGptRepository
        val geminiRepository = singleton.geminiRepositoryProvider.get() as GeminiRepository
        VideoScriptViewModel(
            CreateScriptUseCase(chatGptRepository, geminiRepository),
            (singleton.repositoryProvider.get() as AlleDorRepository).let { GetArtForCreateVideoUseCase(it) },
            component.dataRepositorySourceProvider.get() as DataRepositorySource
        )
    }
    else -> throw AssertionError(id)
  }
}
