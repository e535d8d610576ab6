/*
 * A suspend lambda that FontResponseCollector runs when a null FontResponse arrives; it reports a
 * DataError into FontViewModel.fontResult without suspending.
 */
package app.alledor.logo;

import com.brivaza.global.alledor.data.remote.Resource;

import com.bumptech.glide.c_2;

import coroutinecore.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceErrorLambda extends SuspendLambda implements Function2 {
    public final FontViewModel viewModel;

    public ResourceErrorLambda(FontViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation so each run has its own state; the
        // scope argument is not kept.
        return new ResourceErrorLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starts the body at once, with Unit as the resume value.
        return ((ResourceErrorLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.K(result);
        // Passes a DataError built from 0 and an empty string to fontResult. The method returns
        // Unit and does not suspend.
        viewModel.fontResult.k(new Resource.DataError(0, ""));
        return Unit.INSTANCE;
    }
}
