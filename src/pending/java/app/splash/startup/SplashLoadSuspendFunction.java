/*
 * Coroutine body for the splash screen, built for a given activity and one of two kinds. create
 * makes a fresh copy with the same activity and kind for each launch, and invoke runs that copy's
 * invokeSuspend at once with Unit. Kind 0 sets the language view model's isLoading flow to true
 * and logs a message. Kind 1 chooses splash action 6 or 7 by the activity's unusedCount and runs
 * it through runWithAdGate. Neither body suspends, so each run finishes in one step and returns
 * Unit.
 */
package app.splash.startup;

import aitool.LanguageViewModel;

import com.brivaza.global.alledor.ui.splash.splash.SplashActivity;

import kotlin.coroutines.Continuation;

import flows.AdStateFlow;

import intrinsics.CoroutineSingletons;

import jobs.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashLoadSuspendFunction extends SuspendLambda implements Function2 {
    public final SplashActivity activity;
    public final int kind;

    public SplashLoadSuspendFunction(SplashActivity activity, Continuation completion, int kind) {
        // Arity 2 matches invoke's two parameters, the coroutine scope and the continuation.
        super(2, completion);

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        // The new instance keeps this instance's kind, so relaunching gives the same behaviour
        // with a new completion continuation.
        switch (this.kind) {
            case 0:

                return (Continuation) (new SplashLoadSuspendFunction(
                        this.activity, completion, 0));
            default:

                return (Continuation) (new SplashLoadSuspendFunction(
                        this.activity, completion, 1));
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:

                // Creating a new instance for each call keeps each launch's continuation state
                // separate from this template instance.
                return ((SplashLoadSuspendFunction) this.create((CoroutineScope
                        )p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
            default:

                return ((SplashLoadSuspendFunction) this.create((CoroutineScope
                        )p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (this.kind) {
            case 0:

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(result);
                LanguageViewModel languageViewModel = (LanguageViewModel) this.activity
                        .viewModel.getValue();
                AdStateFlow loadingFlow = languageViewModel.isLoading;
                Boolean value = true;
                loadingFlow.getClass();
                // Writes true into the loading flow, so anything observing the view model's
                // isLoading sees loading start.
                loadingFlow.setValue(null, value);
                com.bumptech.glide.f_2.N(languageViewModel, "DEVXXXX =>>>>> setActionLoadBanner: true");
                return Unit.INSTANCE;
            default:

                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.K(result);
                // A count of exactly 1 runs action 6, which has no fallback to main; any other
                // count, including 0, runs action 7, which goes to main when no ad can be shown.
                if (this.activity.unusedCount == 1) {
                    this.activity.runWithAdGate(new SplashActionFunction(this.activity, 6));
                } else {
                    this.activity.runWithAdGate(new SplashActionFunction(this.activity, 7));
                }

                return Unit.INSTANCE;

        }
    }
}
