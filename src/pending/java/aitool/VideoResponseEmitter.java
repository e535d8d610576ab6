package aitool;

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse;
import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes a video response to videoLive as Resource.Success, but only when it is not null.
 */
public final class VideoResponseEmitter extends ar.i_2 implements Function2 {
    public final StyleImageToVideoResponse $response;
    public final StyleFashionViewModel $viewModel;

    public VideoResponseEmitter(StyleImageToVideoResponse styleImageToVideoResponse, StyleFashionViewModel styleFashionViewModel, yq.a_2 continuation) {
        super(2, continuation);
        this.$response = styleImageToVideoResponse;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        return new VideoResponseEmitter(this.$response, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoResponseEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        StyleImageToVideoResponse styleImageToVideoResponse = this.$response;
        // A null response publishes nothing, so videoLive keeps its last value and never receives
        // an empty success.
        if (styleImageToVideoResponse != null) {
            this.$viewModel.videoLive.i(new Resource.Success(styleImageToVideoResponse));
        }
        return Unit.a;
    }
}
