/*
 * Coroutine body that sets an error resource with code 0 and an empty message on the style fashion
 * view model's AI fashion LiveData, not on the video LiveData. create rebinds the captured view
 * model to the new continuation, and invoke builds that instance and runs it with Unit.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoErrorEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleFashionViewModel $viewModel;

    public VideoErrorEmitter(StyleFashionViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VideoErrorEmitter(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoErrorEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // setValue delivers to observers synchronously, so this body must be dispatched on the
        // main thread.
        this.$viewModel.getAiFashionLive().setValue(new Resource.DataError(0, ""));
        return Unit.INSTANCE;
    }
}
