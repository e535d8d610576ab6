package app.di;

/**
 * Holds ten ActivityProviderFactory instances with ids 0 to 9. Each is tied to this component and
 * to the singleton component.
 */
public final class ActivityComponent implements lq.d_2,
    oq.a_2 {
    public final SingletonComponent singletonComponent;
    public final ActivityProviderFactory provider0;
    public final ActivityProviderFactory provider1;
    public final ActivityProviderFactory provider2;
    public final ActivityProviderFactory provider3;
    public final ActivityProviderFactory provider4;
    public final ActivityProviderFactory provider5;
    public final ActivityProviderFactory provider6;
    public final ActivityProviderFactory provider7;
    public final ActivityProviderFactory provider8;
    public final ActivityProviderFactory provider9;

    public ActivityComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        // This is assigned before the factories are built, because each factory receives this
        // while the constructor is still running.
        this.singletonComponent = singletonComponent;
        provider0 = new ActivityProviderFactory(singletonComponent, this, 0);
        provider1 = new ActivityProviderFactory(singletonComponent, this, 1);
        provider2 = new ActivityProviderFactory(singletonComponent, this, 2);
        provider3 = new ActivityProviderFactory(singletonComponent, this, 3);
        provider4 = new ActivityProviderFactory(singletonComponent, this, 4);
        provider5 = new ActivityProviderFactory(singletonComponent, this, 5);
        provider6 = new ActivityProviderFactory(singletonComponent, this, 6);
        provider7 = new ActivityProviderFactory(singletonComponent, this, 7);
        provider8 = new ActivityProviderFactory(singletonComponent, this, 8);
        provider9 = new ActivityProviderFactory(singletonComponent, this, 9);
    }
}
