package aitool;

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse;
import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes a fashion response to fashionLive as Resource.Success, but only when it is not null.
 */
public final class FashionResponseEmitter extends ar.i_2 implements Function2 {
    public final StyleImageFashionResponse $response;
    public final StyleFashionViewModel $viewModel;

    public FashionResponseEmitter(StyleImageFashionResponse styleImageFashionResponse, StyleFashionViewModel styleFashionViewModel, yq.a_2 continuation) {
        super(2, continuation);
        this.$response = styleImageFashionResponse;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        return new FashionResponseEmitter(this.$response, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FashionResponseEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        StyleImageFashionResponse styleImageFashionResponse = this.$response;
        // A null response publishes nothing, so fashionLive keeps its last value and never
        // receives an empty success.
        if (styleImageFashionResponse != null) {
            this.$viewModel.fashionLive.i(new Resource.Success(styleImageFashionResponse));
        }
        return Unit.a;
    }
}
