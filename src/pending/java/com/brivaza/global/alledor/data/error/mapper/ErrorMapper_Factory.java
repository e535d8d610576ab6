package com.brivaza.global.alledor.data.error.mapper;

import android.content.Context;

import di.AllStyleVideoEntryPoint;

/**
 * Builds a new ErrorMapper on each get. The context provider must yield a Context, or the cast
 * throws ClassCastException.
 */
public final class ErrorMapper_Factory implements AllStyleVideoEntryPoint {
    private final AllStyleVideoEntryPoint contextProvider;

    private ErrorMapper_Factory(AllStyleVideoEntryPoint contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // di.AllStyleVideoEntryPoint
    public ErrorMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static ErrorMapper_Factory create(AllStyleVideoEntryPoint contextProvider) {
        return new ErrorMapper_Factory(contextProvider);
    }

    public static ErrorMapper newInstance(Context context) {
        return new ErrorMapper(context);
    }
}
