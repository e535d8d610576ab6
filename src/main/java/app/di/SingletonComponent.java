/*
 * Implements the application-wide component. The constructor wraps thirty-four
 * ServiceProviderFactory instances, one for each id from 0 to 33, in caching providers held in
 * public fields. No object is built until a field's get() is first called. GeneratedAppBase reads
 * delegateFactory, and provideRepository reads aiToolRepositoryProvider. The class also reports
 * the fragment context flag set and hands out a builder for the activity-retained component.
 */
package app.di;

import app.data.RepositoryHolder;
import com.brivaza.global.alledor.domain.repository.AIToolRepository;
import com.brivaza.global.alledor.data.remote.di.AppModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
    /**
     * Every field is typed as Provider<Object>, so each caller must cast the result, as
     * provideRepository does. A wrong type fails only at that cast.
     */
    public final Provider<Object> gsonProvider;
    public final Provider<Object> chatFariRetrofitProvider;
    public final Provider<Object> chatFariImageServiceProvider;
    public final Provider<Object> loggingInterceptorProvider;
    public final Provider<Object> okHttpClientProvider;
    public final Provider<Object> aiVideoRetrofitProvider;
    public final Provider<Object> aiVideoServiceProvider;
    public final Provider<Object> aiFashionRetrofitProvider;
    public final Provider<Object> aiFashionServiceProvider;
    public final Provider<Object> aiFontRetrofitProvider;
    public final Provider<Object> aiFontServiceProvider;
    public final Provider<Object> aiToolRepositoryProvider;
    public final Provider<Object> appDatabaseProvider;
    public final Provider<Object> jobDaoProvider;
    public final Provider<Object> jobRepositoryProvider;
    public final Provider<Object> delegateFactory;
    public final Provider<Object> serviceGeneratorProvider;
    public final Provider<Object> networkConnectivityProvider;
    public final Provider<Object> localDataProvider;
    public final Provider<Object> coroutineContextProvider;
    public final Provider<Object> dataRepositorySourceProvider;
    public final Provider<Object> imageDaoProvider;
    public final Provider<Object> videoHistoryDaoProvider;
    public final Provider<Object> recentDaoProvider;
    public final Provider<Object> alleDorRetrofitProvider;
    public final Provider<Object> alleDorServiceProvider;
    public final Provider<Object> aiprofileDaoProvider;
    public final Provider<Object> repositoryProvider;
    public final Provider<Object> chatGptRetrofitProvider;
    public final Provider<Object> chatGptServiceProvider;
    public final Provider<Object> chatGptRepositoryProvider;
    public final Provider<Object> geminiRetrofitProvider;
    public final Provider<Object> geminiServiceProvider;
    public final Provider<Object> geminiRepositoryProvider;

    public final ApplicationContextModule contextModule;

    public final AppModule appModule;

    public final SingletonComponent singletonComponent = this;

    public SingletonComponent(AppModule appModule,
        ApplicationContextModule contextModule) {
        // Both modules are assigned before any factory is constructed, so every factory receives a
        // component whose module fields are already set.
        this.contextModule = contextModule;
        this.appModule = appModule;
        // DoubleCheck.provider only wraps the factory and does not call it here. On the first
        // get() it calls the factory once under a lock and caches the result, so each of these
        // fields yields one shared object. Ids do not follow field order; for example id 4 is
        // created first and id 0 only after id 13.
        gsonProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 4));
        chatFariRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 3));
        chatFariImageServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 2));
        loggingInterceptorProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 8));
        okHttpClientProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 7));
        aiVideoRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 6));
        aiVideoServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 5));
        aiFashionRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 10));
        aiFashionServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 9));
        aiFontRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 12));
        aiFontServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 11));
        aiToolRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 1));
        appDatabaseProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 15));
        jobDaoProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 14));
        jobRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 13));
        // Id 0 goes into a single-check provider instead of a double-check one. GeneratedAppBase
        // registers delegateFactory for the video generation worker.
        ServiceProviderFactory workerFactoryProvider = new ServiceProviderFactory(this, 0);
        // SingleCheck also caches its first result but takes no lock. If several threads make the
        // first call at once, the factory may run more than once and callers may receive different
        // instances.
        delegateFactory = SingleCheck.provider(workerFactoryProvider);
        serviceGeneratorProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 17));
        networkConnectivityProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 18));
        localDataProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 19));
        coroutineContextProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 20));
        dataRepositorySourceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 16));
        imageDaoProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 22));
        videoHistoryDaoProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 23));
        recentDaoProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 24));
        alleDorRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 26));
        alleDorServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 25));
        aiprofileDaoProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 27));
        repositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 21));
        chatGptRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 30));
        chatGptServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 29));
        chatGptRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 28));
        geminiRetrofitProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 33));
        geminiServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 32));
        // Every provider field is set only once this constructor ends. Earlier fields are assigned
        // while later ones are still null, so get() calls belong after construction.
        geminiRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this, 31));
    }

    /**
     * Builds a new RepositoryHolder on each call. If aiToolRepositoryProvider yields anything other
     * than an AIToolRepository, the cast throws ClassCastException.
     */
    public final RepositoryHolder provideRepository() {
        // aiToolRepositoryProvider is double-checked, so every new holder wraps the same
        // repository object.
        return new RepositoryHolder((AIToolRepository) aiToolRepositoryProvider.get());
    }

    /**
     * No module adds a value, so Hilt's FragmentGetContextFix flag falls back to its default when
     * the fragment bases query it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The holder argument is ignored. build() creates a new ActivityRetainedComponent on each
        // call, so each retained scope gets its own lifecycle object.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // SingletonComponent.this names the outer instance from inside the anonymous
                // builder.
                return new ActivityRetainedComponent(SingletonComponent.this);
            }
        };
    }
}
