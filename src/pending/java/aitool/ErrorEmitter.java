package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes a fixed error to errorLive, with code 0 and an empty message. No cause from the
 * failure is carried over.
 */
public final class ErrorEmitter extends ar.i_2 implements Function2 {
    public final StyleFashionViewModel $viewModel;

    public ErrorEmitter(StyleFashionViewModel viewModel, yq.a_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    /**
     * Each run gets a new instance bound to the same view model, so no state carries over between
     * runs.
     */
    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        return new ErrorEmitter(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        this.$viewModel.errorLive.k(new Resource.DataError(0, ""));
        return Unit.a;
    }
}
