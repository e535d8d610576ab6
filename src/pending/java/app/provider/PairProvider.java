/*
 * Builds one of two objects from a pair of providers, and the type code fixed at construction
 * chooses which one.
 */
package app.provider;

import app.coroutine2.SamplingRateResolver;
import app.coroutine2.ValueProvider;

public final class PairProvider implements lk.b_2 {
    public final int type;

    public final lk.c_2 firstProvider;

    public final lk.c_2 secondProvider;

    public PairProvider(lk.c_2 firstProvider, lk.c_2 secondProvider, int type) {

        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Type 0 builds a CombinedService, every other type a SamplingRateResolver.
    @Override
    public final Object get() {
        // Both providers are asked for a value on every get call, so each call builds a fresh
        // object. If a provider yields the wrong type, the casts throw ClassCastException; for
        // example, a nonzero type needs two ValueProvider results.
        switch (type) {
            case 0: {
                return new CombinedService((PrimaryComponent) firstProvider.get(), (SecondaryComponent) secondProvider.get());
            }
            default: {
                return new SamplingRateResolver((ValueProvider) firstProvider.get(), (ValueProvider) secondProvider.get());
            }
        }
    }
}
