package app.di;

public final class ActivityRetainedComponent implements mq.a_2,
    mq.e_2,
    oq.a_2 {
    public final pq.c_2 factoryProvider;
    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponent selfRef = this;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;

        // This is built once in the constructor, so every read of the final field returns the same
        // wrapped provider.
        factoryProvider = pq.a_2.a(new ViewModelFactoryProvider());
    }
}
