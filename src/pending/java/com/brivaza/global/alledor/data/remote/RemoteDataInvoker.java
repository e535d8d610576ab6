/*
 * Adapts a pair of RemoteData methods to a two-argument Kotlin function, using kind to pick the
 * target.
 */
package com.brivaza.global.alledor.data.remote;

import kotlin.jvm.functions.Function2;

public final class RemoteDataInvoker implements Function2 {
    public final int kind;
    public final RemoteData remoteData;

    public RemoteDataInvoker(RemoteData remoteData, int i) {
        this.kind = i;
        this.remoteData = remoteData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 routes to toImageGen$lambda10; every other value, for example 1 or -5, goes to
        // toAiFashionResponse$lambda5, with the arguments cast to byte[] and String.
        switch (this.kind) {
            case 0:
                return RemoteData.toImageGen$lambda10(this.remoteData, (byte[]) obj, (String) obj2);
            default:
                return RemoteData.toAiFashionResponse$lambda5(this.remoteData, (byte[]) obj, (String) obj2);
        }
    }
}
