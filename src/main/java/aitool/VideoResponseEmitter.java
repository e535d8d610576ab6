/*
 * Coroutine body that publishes an image-to-video style response, wrapped as a success resource,
 * on the style fashion view model's video LiveData. create copies the captured response and view
 * model into a new instance for each continuation, and invoke runs that instance with Unit.
 * postValue allows this body to run off the main thread.
 */
package aitool;

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse;
import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoResponseEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleImageToVideoResponse $response;
    public final StyleFashionViewModel $viewModel;

    public VideoResponseEmitter(StyleImageToVideoResponse styleImageToVideoResponse, StyleFashionViewModel styleFashionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$response = styleImageToVideoResponse;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VideoResponseEmitter(this.$response, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoResponseEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StyleImageToVideoResponse styleImageToVideoResponse = this.$response;
        // A null response skips the post, leaving the video LiveData's current value for observers
        // instead of a success without data.
        if (styleImageToVideoResponse != null) {
            this.$viewModel.getVideoLive().postValue(new Resource.Success(styleImageToVideoResponse));
        }
        return Unit.INSTANCE;
    }
}
