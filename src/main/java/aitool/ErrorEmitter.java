/*
 * Coroutine body that reports a generic failure to the style fashion screen by setting an error
 * resource on the view model's error LiveData. create copies the captured view model into a fresh
 * instance bound to the new continuation, and invoke builds that copy and runs its body with Unit
 * as the resumed value.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleFashionViewModel $viewModel;

    public ErrorEmitter(StyleFashionViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorEmitter(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // setValue delivers to observers synchronously, so this body must run on the main thread;
        // the error carries code 0 and an empty message.
        this.$viewModel.getErrorLive().setValue(new Resource.DataError(0, ""));
        return Unit.INSTANCE;
    }
}
