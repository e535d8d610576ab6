/*
 * Implements the activity-retained scope. It keeps one lazily created retained lifecycle object
 * and hands out builders for the activity-level component. Each build() yields a new
 * ApplicationComponent that shares this instance and the singleton component. Every call to
 * getActivityRetainedLifecycle on one instance returns the same lifecycle object.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
    public final Provider<Object> factoryProvider;
    public final SingletonComponent singletonComponent;

    /**
     * The anonymous builder below needs the outer instance, and inside it this refers to the
     * builder.
     */
    public final ActivityRetainedComponent selfRef = this;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;

        // DoubleCheck calls the factory on the first get() and caches the result. The retained
        // lifecycle is therefore one object per component, even though ViewModelFactoryProvider
        // makes a new one on every call.
        factoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity argument is ignored, and build() does not depend on it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ApplicationComponent(singletonComponent, selfRef);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }
}
