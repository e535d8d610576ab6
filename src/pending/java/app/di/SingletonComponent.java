package app.di;

import app.data.RepositoryHolder;
import app.data.ai.AiGenerationApi;
import com.ironsource.uh_2;
import com.brivaza.global.alledor.data.remote.di.AppModule;

/**
 * Application-wide component. Every provider field is created once in the constructor, and each
 * receives this instance.
 */
public final class SingletonComponent implements AllStyleVideoEntryPoint,
    jq.a_2,
    mq.c_2,
    oq.a_2 {
    public final pq.c_2 provider4;
    public final pq.c_2 provider3;
    public final pq.c_2 provider2;
    public final pq.c_2 provider8;
    public final pq.c_2 provider7;
    public final pq.c_2 provider6;
    public final pq.c_2 provider5;
    public final pq.c_2 provider10;
    public final pq.c_2 provider9;
    public final pq.c_2 provider12;
    public final pq.c_2 provider11;
    public final pq.c_2 provider1;
    public final pq.c_2 provider15;
    public final pq.c_2 provider14;
    public final pq.c_2 provider13;
    public final pq.c_2 delegateFactory;
    public final pq.c_2 provider17;
    public final pq.c_2 provider18;
    public final pq.c_2 provider19;
    public final pq.c_2 provider20;
    public final pq.c_2 provider16;
    public final pq.c_2 provider22;
    public final pq.c_2 provider23;
    public final pq.c_2 provider24;
    public final pq.c_2 provider26;
    public final pq.c_2 provider25;
    public final pq.c_2 provider27;
    public final pq.c_2 provider21;
    public final pq.c_2 provider30;
    public final pq.c_2 provider29;
    public final pq.c_2 provider28;
    public final pq.c_2 provider33;
    public final pq.c_2 provider32;
    public final pq.c_2 provider31;

    public final fh.h_2 contextModule;

    public final AppModule appModule;

    public final SingletonComponent singletonComponent = this;

    /**
     * Both modules are assigned before any provider is made, because each provider receives this
     * while construction is still under way.
     */
    public SingletonComponent(AppModule appModule,
        fh.h_2 contextModule) {
        this.contextModule = contextModule;
        this.appModule = appModule;
        // Every id from 0 to 33 is used exactly once in this constructor, so give any new provider
        // an unused id.
        provider4 = uh_2.p(this, 4);
        provider3 = uh_2.p(this, 3);
        provider2 = uh_2.p(this, 2);
        provider8 = uh_2.p(this, 8);
        provider7 = uh_2.p(this, 7);
        provider6 = uh_2.p(this, 6);
        provider5 = uh_2.p(this, 5);
        provider10 = uh_2.p(this, 10);
        provider9 = uh_2.p(this, 9);
        provider12 = uh_2.p(this, 12);
        provider11 = uh_2.p(this, 11);
        provider1 = pq.a_2.a(new ServiceProviderFactory(this,
            1));
        provider15 = uh_2.p(this, 15);
        provider14 = uh_2.p(this, 14);
        provider13 = pq.a_2.a(new ServiceProviderFactory(this,
            13));
        // Id 0 goes into a pq.d_2 instead of being stored directly. GeneratedAppBase registers
        // delegateFactory for the video generation worker.
        ServiceProviderFactory workerFactoryProvider = new ServiceProviderFactory(this, 0);
        pq.d_2 delegate = new pq.d_2();
        delegate.b = pq.d_2.c;
        delegate.a = workerFactoryProvider;
        delegateFactory = delegate;
        provider17 = uh_2.p(this, 17);
        provider18 = uh_2.p(this, 18);
        provider19 = uh_2.p(this, 19);
        provider20 = uh_2.p(this, 20);
        provider16 = pq.a_2.a(new ServiceProviderFactory(this,
            16));
        provider22 = uh_2.p(this, 22);
        provider23 = uh_2.p(this, 23);
        provider24 = uh_2.p(this, 24);
        provider26 = uh_2.p(this, 26);
        provider25 = uh_2.p(this, 25);
        provider27 = uh_2.p(this, 27);
        provider21 = pq.a_2.a(new ServiceProviderFactory(this,
            21));
        provider30 = uh_2.p(this, 30);
        provider29 = uh_2.p(this, 29);
        provider28 = pq.a_2.a(new ServiceProviderFactory(this,
            28));
        provider33 = uh_2.p(this, 33);
        provider32 = uh_2.p(this, 32);
        provider31 = pq.a_2.a(new ServiceProviderFactory(this,
            31));
    }

    /**
     * Builds a new RepositoryHolder on each call. If provider1 yields anything other than an
     * AiGenerationApi, the cast throws ClassCastException.
     */
    public final RepositoryHolder provideRepository() {
        return new RepositoryHolder((AiGenerationApi) provider1.get());
    }
}
