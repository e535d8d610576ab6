/*
 * Coroutine body that turns a caught throwable into an error resource on the style fashion view
 * model's AI fashion LiveData. create copies the captured view model and throwable into an
 * instance for the new continuation, and invoke builds it and runs its body with Unit.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThrowableEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleFashionViewModel $viewModel;
    public final Throwable $throwable;

    public ThrowableEmitter(StyleFashionViewModel viewModel, Throwable th, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$throwable = th;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ThrowableEmitter(this.$viewModel, this.$throwable, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The error code is 0 and the message is the throwable's own, which is null for a
        // throwable built without one; setValue needs the main thread.
        this.$viewModel.getAiFashionLive().setValue(new Resource.DataError(0, this.$throwable.getMessage()));
        return Unit.INSTANCE;
    }
}
