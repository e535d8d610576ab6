/*
 * Base application class that owns the component manager for the singleton scope. On its first
 * onCreate it installs a worker factory on the app's Application subclass, before the superclass's
 * onCreate runs. The worker factory maps one worker class name to the singleton component's
 * delegateFactory provider.
 */
package app.di;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.brivaza.global.alledor.Application;
import com.brivaza.global.alledor.data.remote.di.AppModule;
import com.brinedor.ads.application.ProxApplication;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base whose generatedComponent() delegates to the component manager created with the
 * field below.
 */
public abstract class GeneratedAppBase extends ProxApplication implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    /**
     * The supplier builds a SingletonComponent from a new AppModule and a context module bound to
     * this application. It runs when the manager needs a component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        () -> new SingletonComponent(new AppModule(), new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate() {
        // The flag keeps this setup to a single run even if onCreate is called again.
        if (!injected) {
            injected = true;
            // generatedComponent() must return a SingletonComponent, or the cast throws
            // ClassCastException.
            SingletonComponent component = (SingletonComponent) componentManager.generatedComponent();
            // This cast throws ClassCastException unless the runtime class is that Application
            // subclass.
            Application application = (Application) this;
            ImmutableMap workerFactories = ImmutableMap.of(
                "com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker",
                component.delegateFactory);
            application.appComponent = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        }
        // The superclass is called only after setup, so appComponent is already assigned when
        // superclass startup code runs.
        super.onCreate();
    }
}
