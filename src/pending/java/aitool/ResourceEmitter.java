package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five blocks, chosen by kind. Kinds 0 and 1 push the resource to fashionLive, 2
 * and 3 to videoLive, and any other value to aiFashionLive.
 */
public final class ResourceEmitter extends ar.i_2 implements Function2 {
    public final int kind;
    public final Resource $resource;
    public final StyleFashionViewModel $viewModel;

    /**
     * kind is stored exactly as given.
     */
    public ResourceEmitter(StyleFashionViewModel styleFashionViewModel, Resource resource, yq.a_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$resource = resource;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final yq.a_2 create(Object obj, yq.a_2 continuation) {
        // Every copy must keep its kind, or invokeSuspend would send the resource to a different
        // live field. Any kind outside 0 to 3 becomes 4 in the copy, which behaves the same.
        switch (this.kind) {
            case 0:
                return new ResourceEmitter(this.$viewModel, this.$resource, continuation, 0);
            case 1:
                return new ResourceEmitter(this.$viewModel, this.$resource, continuation, 1);
            case 2:
                return new ResourceEmitter(this.$viewModel, this.$resource, continuation, 2);
            case 3:
                return new ResourceEmitter(this.$viewModel, this.$resource, continuation, 3);
            default:
                return new ResourceEmitter(this.$viewModel, this.$resource, continuation, 4);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All kinds build a copy for the new continuation and run it with Unit. Only invokeSuspend
        // differs per kind.
        switch (this.kind) {
            case 0:
                return ((ResourceEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
            case 1:
                return ((ResourceEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
            case 2:
                return ((ResourceEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
            case 3:
                return ((ResourceEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
            default:
                return ((ResourceEmitter) create((eu.b0_2) obj, (yq.a_2) obj2)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                zq.a_2 coroutineSingletons = zq.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(obj);
                this.$viewModel.fashionLive.i(this.$resource);
                return Unit.a;
            case 1:
                zq.a_2 coroutineSingletons2 = zq.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(obj);
                this.$viewModel.fashionLive.i(this.$resource);
                return Unit.a;
            case 2:
                zq.a_2 coroutineSingletons3 = zq.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(obj);
                this.$viewModel.videoLive.i(this.$resource);
                return Unit.a;
            case 3:
                zq.a_2 coroutineSingletons4 = zq.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(obj);
                this.$viewModel.videoLive.i(this.$resource);
                return Unit.a;
            default:
                zq.a_2 coroutineSingletons5 = zq.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(obj);
                // aiFashionLive is updated through a different method than fashionLive and
                // videoLive. Keep that difference if cases are merged or moved.
                this.$viewModel.aiFashionLive.k(this.$resource);
                return Unit.a;
        }
    }
}
