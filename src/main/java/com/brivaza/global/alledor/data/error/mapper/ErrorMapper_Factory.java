/*
 * Dagger factory that builds an ErrorMapper from a Context taken from the injected provider.
 */
package com.brivaza.global.alledor.data.error.mapper;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorMapper_Factory implements Factory {
    private final Provider contextProvider;

    private ErrorMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public ErrorMapper get() {
        // Reads the provider on each call and returns a new ErrorMapper every time, so nothing is
        // cached here.
        return newInstance((Context) this.contextProvider.get());
    }

    public static ErrorMapper_Factory create(Provider contextProvider) {
        return new ErrorMapper_Factory(contextProvider);
    }

    public static ErrorMapper newInstance(Context context) {
        return new ErrorMapper(context);
    }
}
