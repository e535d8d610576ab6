/*
 * Plugs into OkHttp's interceptor chain and delegates each call unchanged to
 * ServiceGenerator.interceptChain, returning its response.
 */
package com.brivaza.global.alledor.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ServiceInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return ServiceGenerator.interceptChain(chain);
    }
}
