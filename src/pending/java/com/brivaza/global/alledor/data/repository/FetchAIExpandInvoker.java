package com.brivaza.global.alledor.data.repository;

import kotlin.jvm.functions.Function2;

// Adapts a (byte[], String) callback to toExpandResponse(String, byte[]).
public final class FetchAIExpandInvoker implements Function2 {
    /**
     * The argument order flips here: bytes come first in, and text comes first out.
     */
    @Override
    public final Object invoke(Object data, Object text) {
        byte[] bytes = (byte[]) data;
        return AIToolRepositoryImpl$fetchAIExpand$2.toExpandResponse((String) text, bytes);
    }
}
