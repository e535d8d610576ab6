/*
 * Coroutine body that publishes an AI fashion response as a success resource on the style fashion
 * view model's AI fashion LiveData. create rebinds the captured view model and response to a new
 * continuation, and invoke builds that instance and runs its body with Unit.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FashionSuccessEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleFashionViewModel $viewModel;
    public final AIFashionResponse $response;

    public FashionSuccessEmitter(StyleFashionViewModel viewModel, AIFashionResponse aIFashionResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$response = aIFashionResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FashionSuccessEmitter(this.$viewModel, this.$response, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FashionSuccessEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The response is wrapped without a null check, unlike the style response emitters;
        // setValue delivers synchronously and needs the main thread.
        this.$viewModel.getAiFashionLive().setValue(new Resource.Success(this.$response));
        return Unit.INSTANCE;
    }
}
