/*
 * Coroutine body that publishes a fashion style response, wrapped as a success resource, on the
 * style fashion view model's fashion LiveData. create copies the captured response and view model
 * into a new instance for each continuation, and invoke builds that instance and runs it with
 * Unit. postValue lets this body run off the main thread, with the value handed to observers on
 * the main thread later.
 */
package aitool;

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse;
import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FashionResponseEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleImageFashionResponse $response;
    public final StyleFashionViewModel $viewModel;

    public FashionResponseEmitter(StyleImageFashionResponse styleImageFashionResponse, StyleFashionViewModel styleFashionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$response = styleImageFashionResponse;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FashionResponseEmitter(this.$response, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FashionResponseEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StyleImageFashionResponse styleImageFashionResponse = this.$response;
        // A null response publishes nothing, so observers keep the LiveData's previous value
        // rather than seeing a success without data.
        if (styleImageFashionResponse != null) {
            this.$viewModel.getFashionLive().postValue(new Resource.Success(styleImageFashionResponse));
        }
        return Unit.INSTANCE;
    }
}
