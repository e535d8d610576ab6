/*
 * Collects flow values for FontViewModel and, by the kind fixed at construction, runs a job on the
 * dispatcher held by MainDispatcherLoader. Kind 0 takes FontResponse values: a null one runs
 * ResourceErrorLambda and a non-null one runs FontCandidateSaveJob. Any other kind takes a Number
 * and passes its int value as an index to HiltFragmentTarget.
 */
package app.alledor.logo;

import com.brivaza.global.alledor.data.dto.aisignature.FontResponse;

import coroutinecore.CoroutineBuilders;
import coroutinecore.Dispatchers;

import flow.FlowCollector;

import maindispatch.MainDispatcherLoader;

import scheduling.CoroutineContext2;

import tasks.HiltFragmentTarget;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FontResponseCollector implements FlowCollector {
    /**
     * Selects the branch in emit; only 0 is special-cased, and every other value takes the index
     * path.
     */
    public final int kind;
    public final FontViewModel viewModel;

    public FontResponseCollector(FontViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        FontViewModel viewModel = this.viewModel;
        switch (kind) {
            default:
                // Example: kind 1 with value 3L gives index 3; a value that is not a Number throws
                // ClassCastException.
                int index = ((Number) value).intValue();
                CoroutineContext2 indexContext = Dispatchers.defaultDispatcher;
                value = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, new HiltFragmentTarget(viewModel, index, null), continuation);
                // withContext returns COROUTINE_SUSPENDED when it suspends, and that marker must
                // go straight up so the caller resumes later instead of treating the emission as
                // done.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }

                return Unit.INSTANCE;
            case 0:
                // The cast lets null through, so a null emission reaches the error branch; a value
                // of any other type throws ClassCastException.
                value = (FontResponse) value;
                if (value == null) {
                    CoroutineContext2 errorContext = Dispatchers.defaultDispatcher;
                    value = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, new ResourceErrorLambda(viewModel, null), continuation);
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value;
                    }
                } else {
                    CoroutineContext2 saveContext = Dispatchers.defaultDispatcher;
                    value = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, new FontCandidateSaveJob((FontResponse) value, viewModel, null), continuation);
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value;
                    }

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
        }
    }
}
