/*
 * Flow collector that hands each emitted value to work for AISignatureGenerateViewModel and runs
 * that work on MainDispatcherHolder.dispatcher. Kind 0 expects FontResponse values: null goes to
 * ErrorEmitCoroutine and anything else goes to FontResponseLoader. Any other kind expects a Number
 * and passes its int value to SuspendTaskLambda. emit returns the suspension marker while
 * withContext is suspended and Unit once it has finished.
 */
package app.signature;

import com.brivaza.global.alledor.data.dto.aisignature.FontResponse;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import dispatch.CoroutineContext2;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import flow.FlowCollector;

import mainloop.MainDispatcherHolder;

import kotlin.Unit;

public final class FontResponseCollector implements FlowCollector {
    public final int kind;

    public final AISignatureGenerateViewModel viewModel;

    public FontResponseCollector(AISignatureGenerateViewModel aISignatureGenerateViewModel, int kind) {
        this.kind = kind;
        this.viewModel = aISignatureGenerateViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                FontResponse fontResponse = (FontResponse) obj;
                if (fontResponse == null) {
                    CoroutineContext2 errorContext = Dispatchers.defaultDispatcher;
                    Object errorResult = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, new ErrorEmitCoroutine(this.viewModel, null), continuation2);
                    // If withContext suspends, the marker must be returned so the caller suspends
                    // too. Otherwise emit reports Unit, whatever the block produced.
                    if (errorResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        errorResult = Unit.INSTANCE;
                    }
                    return errorResult;
                }
                CoroutineContext2 loadContext = Dispatchers.defaultDispatcher;
                Object loadResult = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, new FontResponseLoader(fontResponse, this.viewModel, null), continuation2);
                if (loadResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    loadResult = Unit.INSTANCE;
                }
                return loadResult;
            default:
                // Throws ClassCastException for a non-Number. Fractional values are truncated by
                // intValue, so 3.9 becomes 3.
                int intValue = ((Number) obj).intValue();
                CoroutineContext2 taskContext = Dispatchers.defaultDispatcher;
                Object taskResult = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, new SuspendTaskLambda(this.viewModel, intValue, null, 1), continuation2);
                return taskResult == CoroutineSingletons.COROUTINE_SUSPENDED ? taskResult : Unit.INSTANCE;
        }
    }
}
