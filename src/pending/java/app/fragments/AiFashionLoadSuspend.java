/*
 * Suspending step that takes an AI fashion response and, when it has data, launches a
 * StyleRepositoryHolder coroutine for the result-success fragment. create copies the captured
 * response and fragment into a fresh instance for each call. invoke builds that instance and runs
 * its body. A response with null data does nothing and returns Unit.
 */
package app.fragments;

import androidx.lifecycle.b1_2;

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse;
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import builders.CoroutineBuilders;
import builders.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiFashionLoadSuspend extends SuspendLambda implements Function2 {
    public final ResultSuccessFragment fragment;
    public final AIFashionResponse response;

    public AiFashionLoadSuspend(AIFashionResponse aIFashionResponse, ResultSuccessFragment resultSuccessFragment, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, continuation);
        this.response = aIFashionResponse;
        this.fragment = resultSuccessFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AiFashionLoadSuspend(this.response, this.fragment, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance, so one that is already running is never reused.
        return ((AiFashionLoadSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through K before any work is done.
        com.bumptech.glide.c_2.K(obj);
        AIFashionResponse.Data data = this.response.getData();
        if (data != null) {
            ResultSuccessFragment resultSuccessFragment = this.fragment;
            // The fragment and the non-null data are captured by the launched coroutine. Its own
            // continuation starts out null.
            CoroutineBuilders.launch(b1_2.h(resultSuccessFragment), null, new StyleRepositoryHolder(resultSuccessFragment, data, null), 3);
        }
        return Unit.INSTANCE;
    }
}
