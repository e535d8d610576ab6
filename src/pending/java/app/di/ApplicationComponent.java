package app.di;

import app.feature.mixed.CategoryClickAction2;
import app.feature.mixed.TaggedHolder;
import app.main.ui.MainEntryPoint;
import app.onboard.ui.OnboardEntryPoint;
import app.selectphoto.listeners.SelectPhotoEntryPoint;
import app.splash.startup.SplashEntryPoint;
import oh.j0_2;
import oh.j1_2;
import oh.q_2;

/**
 * Holds the singleton and activity-retained components. Callers reach it by casting to whichever
 * of these interfaces they need.
 */
public final class ApplicationComponent implements MainEntryPoint,
    SelectPhotoEntryPoint,
    OnboardEntryPoint,
    SplashEntryPoint,
    lq.a_2,
    mq.h_2,
    oq.a_2 {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public final ApplicationComponent applicationComponent = this;

    public ApplicationComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final TaggedHolder a() {
        // The size hint 10 matches the ten keys added below. Keep the two in step when a key is
        // added or removed.
        q_2.d(10, "expectedSize");
        j0_2 mapBuilder = new j0_2(10);
        // Every key maps to the same TRUE value, so only the set of string keys carries
        // information.
        Boolean present = Boolean.TRUE;
        mapBuilder.b("zl.s", present);
        mapBuilder.b("am.i0", present);
        mapBuilder.b("io.p", present);
        mapBuilder.b("io.b0", present);
        mapBuilder.b("io.c0", present);
        mapBuilder.b("io.g0", present);
        mapBuilder.b("yl.n", present);
        mapBuilder.b("io.j0", present);
        mapBuilder.b("io.m0", present);
        mapBuilder.b("io.n0", present);
        j1_2 viewModelKeys = mapBuilder.a(true);
        pq.b_2 keySet = new pq.b_2(viewModelKeys);
        // Both components are read from the final fields set in the constructor, so every call
        // builds on the same pair.
        ActivityRetainedComponent activityRetained = this.activityRetainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        CategoryClickAction2 componentBuilder = new CategoryClickAction2(15, singleton, activityRetained);
        return new TaggedHolder(28, keySet, componentBuilder);
    }
}
