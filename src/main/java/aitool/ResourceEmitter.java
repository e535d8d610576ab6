/*
 * Coroutine body that forwards a ready-made resource to one of three LiveData fields of the style
 * fashion view model, chosen by kind. Kinds 0 and 1 post to the fashion LiveData, 2 and 3 post to
 * the video LiveData, and any other kind sets the AI fashion LiveData. create keeps the kind when
 * binding a new continuation, and invoke creates a fresh instance and runs its body with Unit, so
 * one captured resource can be forwarded by several launches.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector shared by create, invoke and invokeSuspend; any value outside 0 to 3 behaves
     * the same as 4.
     */
    public final int kind;
    public final Resource $resource;
    public final StyleFashionViewModel $viewModel;

    public ResourceEmitter(StyleFashionViewModel styleFashionViewModel, Resource resource, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$resource = resource;
        this.$viewModel = styleFashionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each case passes its own constant so the copy keeps its branch; a kind outside 0 to 3,
        // such as 7, becomes 4, which still lands in the default branch.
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
        // Every branch does the same thing: create a fresh instance bound to the given
        // continuation and run its body with Unit as the resumed result.
        switch (this.kind) {
            case 0:
                return ((ResourceEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResourceEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ResourceEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ResourceEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResourceEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception if the coroutine was resumed with a failed
                // result, before anything is posted.
                kotlin.ResultKt.throwOnFailure(obj);
                // postValue may be called from any thread; LiveData hands the value to observers
                // on the main thread later, and if several posts happen before then only the last
                // is delivered.
                this.$viewModel.getFashionLive().postValue(this.$resource);
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.$viewModel.getFashionLive().postValue(this.$resource);
                return Unit.INSTANCE;
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.$viewModel.getVideoLive().postValue(this.$resource);
                return Unit.INSTANCE;
            case 3:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.$viewModel.getVideoLive().postValue(this.$resource);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The default branch uses setValue, which delivers synchronously and must run on
                // the main thread, unlike the postValue branches above.
                this.$viewModel.getAiFashionLive().setValue(this.$resource);
                return Unit.INSTANCE;
        }
    }
}
