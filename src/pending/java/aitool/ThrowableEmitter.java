package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes the throwable's message to aiFashionLive as an error with code 0.
 */
public final class ThrowableEmitter extends ar.i_2 implements Function2 {
    public final StyleFashionViewModel $viewModel;
    public final Throwable $throwable;

    public ThrowableEmitter(StyleFashionViewModel viewModel, Throwable th, yq.a_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$throwable = th;
    }

    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        return new ThrowableEmitter(this.$viewModel, this.$throwable, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        // getMessage may return null, and that null then becomes the resource's message.
        this.$viewModel.aiFashionLive.k(new Resource.DataError(0, this.$throwable.getMessage()));
        return Unit.a;
    }
}
