/*
 * Suspend-lambda body that reports a failure to the signature view model. invoke builds a fresh
 * instance through create, then runs invokeSuspend once with Unit, so the body finishes without
 * ever suspending.
 */
package app.signature;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Posts DataError(0, "") to resultLiveData. FontResponseCollector runs it on the main dispatcher
 * when a null FontResponse arrives. create copies only the view model, so each run starts fresh.
 */
public final class ErrorEmitCoroutine extends SuspendLambda implements Function2 {
    /**
     * This is the only state create carries into each new instance.
     */
    public final AISignatureGenerateViewModel viewModel;

    public ErrorEmitCoroutine(AISignatureGenerateViewModel aISignatureGenerateViewModel, Continuation continuation2) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives as a Function2.
        super(2, continuation2);
        this.viewModel = aISignatureGenerateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ErrorEmitCoroutine(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast here only to fit create's signature, and create ignores it.
        return ((ErrorEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        this.viewModel.resultLiveData.k(new Resource.DataError(0, ""));
        // Returning Unit rather than COROUTINE_SUSPENDED completes the coroutine in this single
        // call.
        return Unit.INSTANCE;
    }
}
