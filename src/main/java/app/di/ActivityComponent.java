/*
 * Builds the view-model-level component. The constructor creates ten ServiceProvider objects with
 * ids 0 to 9, each given the singleton component and this instance, and getHiltViewModelMap hands
 * them out keyed by view model class name. ApplicationComponent's view model builder makes a new
 * instance on every build, so each instance has its own ten providers. No view model takes
 * assisted arguments, so the assisted map is empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds ten ServiceProvider instances with ids 0 to 9. Each is tied to this component and
 * to the singleton component.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
    /**
     * The shared singleton scope, passed to each of the ten providers.
     */
    public final SingletonComponent singletonComponent;
    public final ServiceProvider provider0;
    public final ServiceProvider provider1;
    public final ServiceProvider provider2;
    public final ServiceProvider provider3;
    public final ServiceProvider provider4;
    public final ServiceProvider provider5;
    public final ServiceProvider provider6;
    public final ServiceProvider provider7;
    public final ServiceProvider provider8;
    public final ServiceProvider provider9;

    /**
     * Ids 0 to 9 follow the order of the keys in getHiltViewModelMap; for example provider3 serves
     * the fourth name listed there.
     */
    public ActivityComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        provider0 = new ServiceProvider(singletonComponent, this, 0);
        provider1 = new ServiceProvider(singletonComponent, this, 1);
        provider2 = new ServiceProvider(singletonComponent, this, 2);
        provider3 = new ServiceProvider(singletonComponent, this, 3);
        provider4 = new ServiceProvider(singletonComponent, this, 4);
        provider5 = new ServiceProvider(singletonComponent, this, 5);
        provider6 = new ServiceProvider(singletonComponent, this, 6);
        provider7 = new ServiceProvider(singletonComponent, this, 7);
        provider8 = new ServiceProvider(singletonComponent, this, 8);
        provider9 = new ServiceProvider(singletonComponent, this, 9);
    }

    /**
     * The view model classes in the order of the keys of ApplicationComponent.a(); provider i
     * builds the class of key i.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names held as strings, and LazyClassKeyMap matches a
        // lookup by Class against those names, which is why a raw builder is used. buildOrThrow
        // throws IllegalArgumentException if a name appears twice. The same ten names appear in
        // ApplicationComponent's key set, and the two lists must change together.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
        builder.put("app.alledor.logo.AiToolViewModel", provider0);
        builder.put("app.signature.AISignatureGenerateViewModel", provider1);
        builder.put("aitool.StyleFashionViewModel", provider2);
        builder.put("aitool.AiToolViewModel", provider3);
        builder.put("aitool.HistoryViewModel", provider4);
        builder.put("aitool.StyleViewModel", provider5);
        builder.put("app.main.ui.MainViewModel", provider6);
        builder.put("aitool.RecentPromptViewModel", provider7);
        builder.put("aitool.LanguageViewModel", provider8);
        builder.put("aitool.VideoScriptViewModel", provider9);
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * With no assisted view models, Hilt finds no assisted factories in this map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
