/*
 * Builds a new ProvidedService on each get call by pairing the owner's source with values pulled
 * from three providers.
 */
package app.provider;

import app.coroutine2.SamplingRateResolver;
import kotlin.coroutines.CoroutineContext;

public final class ServiceProvider implements lk.b_2 {

    public final ServiceHost owner;
    public final lk.c_2 firstProvider;
    public final lk.c_2 secondProvider;
    public final lk.c_2 thirdProvider;

    public ServiceProvider(ServiceHost owner, lk.c_2 firstProvider, lk.c_2 secondProvider, lk.c_2 thirdProvider) {
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The providers are asked in first, second, third order on every call, and each result is
        // cast to the type ProvidedService takes. A provider wired to the wrong slot therefore
        // fails with ClassCastException here, at get time, not at construction.
        return new ProvidedService(
                (uh.h_2) owner.source,
                (SamplingRateResolver) firstProvider.get(),
                (CoroutineContext) secondProvider.get(),
                (ServiceLink) thirdProvider.get()
        );
    }

}
