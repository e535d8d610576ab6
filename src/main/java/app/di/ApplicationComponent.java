/*
 * Implements the activity-level component. It supplies the data Hilt uses to create view models
 * and hands out builders for the fragment-level component. Both builders ignore their inputs. The
 * view model builder makes a new ActivityComponent from the stored singleton and retained
 * components, and the fragment builder makes a new ViewModelComponent wired back to this instance.
 * It is also declared as the injector type for three activities.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.brivaza.global.alledor.ui.main.MainActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity_GeneratedInjector;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ApplicationComponent implements MainActivity_GeneratedInjector,
    SelectPhotoActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * The anonymous fragment builder captures this field, because inside it this refers to the
     * builder.
     */
    public final ApplicationComponent applicationComponent = this;

    public ApplicationComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the key set and a new builder, and nothing is cached between calls.
        // The result tells Hilt which view model classes it serves and how to create the component
        // that builds them.
        ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(10);
        // Every key maps to the same TRUE value, so only the set of string keys carries
        // information. The keys are the view model classes built by ActivityComponent.
        Boolean present = Boolean.TRUE;
        mapBuilder.put("app.alledor.logo.AiToolViewModel", present);
        mapBuilder.put("app.signature.AISignatureGenerateViewModel", present);
        mapBuilder.put("aitool.StyleFashionViewModel", present);
        mapBuilder.put("aitool.AiToolViewModel", present);
        mapBuilder.put("aitool.HistoryViewModel", present);
        mapBuilder.put("aitool.StyleViewModel", present);
        mapBuilder.put("app.main.ui.MainViewModel", present);
        mapBuilder.put("aitool.RecentPromptViewModel", present);
        mapBuilder.put("aitool.LanguageViewModel", present);
        mapBuilder.put("aitool.VideoScriptViewModel", present);
        // The map is keyed by class name, and LazyClassKeyMap lets a lookup by Class match these
        // strings. buildOrThrow throws IllegalArgumentException if a name is repeated.
        Map<Class<?>, Boolean> keySet = LazyClassKeyMap.of(mapBuilder.buildOrThrow());
        // These are copied into locals so the anonymous builder captures fixed values rather than
        // reading the fields later.
        ActivityRetainedComponent activityRetained = this.activityRetainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder() {
            // Both setters ignore their argument and return the builder, so build() never sees a
            // saved state handle or a lifecycle.
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build makes a new ActivityComponent, which in turn creates its own ten
                // providers.
                return new ActivityComponent(singleton, activityRetained);
            }
        };
        // Hilt's factory uses the key set to decide which classes it builds through the component.
        // Classes outside the set are left to the default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is ignored.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build yields a new ViewModelComponent, which reaches the view model data
                // through this instance.
                return new ViewModelComponent(applicationComponent);
            }
        };
    }
}
