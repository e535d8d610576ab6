/*
 * ViewModel factory that routes each request by class. Classes present in classMap go to a wrapper
 * factory, and all others go to the fallback factory given at construction.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.feature.mixed.CategoryClickAction2;
import factories.ViewModelWrapperFactory;
import keys.ClassMap;
import helpers.ViewModelHelper;

public final class ViewModelFactoryWrapper implements ViewModelProvider.Factory {
    public static final ViewModelHelper HELPER = new ViewModelHelper();
    /**
     * Only containsKey is consulted here; the map's values are never read in this class.
     */
    public final ClassMap classMap;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ViewModelWrapperFactory wrapperFactory;

    public ViewModelFactoryWrapper(ClassMap classMap, ViewModelProvider.Factory viewModelProviderFactory, CategoryClickAction2 categoryClickAction2) {
        this.classMap = classMap;
        this.fallbackFactory = viewModelProviderFactory;
        this.wrapperFactory = new ViewModelWrapperFactory(categoryClickAction2, 1);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // For example, a class absent from classMap is built by fallbackFactory, which receives
        // the same extras.
        return this.classMap.containsKey(cls) ? this.wrapperFactory.create(cls, creationExtras) : this.fallbackFactory.create(cls, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        if (this.classMap.containsKey(cls)) {
            this.wrapperFactory.create(cls);
            // Mapped classes cannot be created without extras.
            throw null;
        }
        // Without extras, only unmapped classes reach fallbackFactory and get a result.
        return this.fallbackFactory.create(cls);
    }
}
