package aitool;

import com.brivaza.global.alledor.data.remote.Resource;
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the captured response in Resource.Success and publishes it to aiFashionLive. A null
 * response is wrapped as it is.
 */
public final class FashionSuccessEmitter extends ar.i_2 implements Function2 {
    public final StyleFashionViewModel $viewModel;
    public final AIFashionResponse $response;

    public FashionSuccessEmitter(StyleFashionViewModel viewModel, AIFashionResponse aIFashionResponse, yq.a_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$response = aIFashionResponse;
    }

    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        // The same response object is passed to every copy, so each run publishes identical data.
        return new FashionSuccessEmitter(this.$viewModel, this.$response, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FashionSuccessEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        this.$viewModel.aiFashionLive.k(new Resource.Success(this.$response));
        return Unit.a;
    }
}
