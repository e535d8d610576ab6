package app.di;

import app.image.ImageSelectListener;
import com.brivaza.global.alledor.Application;
import com.brinedor.ads.application.ProxApplication;

import oh.j1_2;
import oh.q_2;

/**
 * Application base whose h() delegates to the component manager created with the field below.
 */
public abstract class GeneratedAppBase extends ProxApplication implements oq.c_2 {
    public boolean injected = false;

    public final mq.g_2 componentManager = new mq.g_2(new ImageSelectListener(this, 16));

    @Override
    public final Object h() {
        return componentManager.h();
    }

    @Override
    public void onCreate() {
        // The flag keeps this setup to one run. It happens before super.onCreate(), so
        // appComponent is already set when the superclass code runs.
        if (!injected) {
            injected = true;
            // Slot 1 is filled inside the q_2.c argument expression, so it is set before j1_2.i
            // reads the array.
            Object[] workerEntries = new Object[2];
            workerEntries[0] = "com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker";
            // h() must return a SingletonComponent, or the casts throw ClassCastException.
            AllStyleVideoEntryPoint entryPoint = (AllStyleVideoEntryPoint) componentManager.h();
            Application application = (Application) this;
            q_2.c("com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker",
                workerEntries[1] = ((SingletonComponent) entryPoint).delegateFactory);
            j1_2 workerFactories = j1_2.i(1, workerEntries, null);
            application.appComponent = new c5.a_2(workerFactories);
        }
        super.onCreate();
    }
}
