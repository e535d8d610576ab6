/*
 * Flow collector that wraps each emitted resource in an Event and posts it on the AI tool view
 * model. Kind 0 targets the apply state, 1 the transfer state, and any other kind the transfer
 * state plus the result StateFlow.
 */
package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import com.brivaza.global.alledor.util.wrapper.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResourceForwarder implements FlowCollector<Object> {
    public final int kind;
    public final AiToolViewModel this$0;

    public ResourceForwarder(AiToolViewModel aiToolViewModel, int i) {
        this.kind = i;
        this.this$0 = aiToolViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0:
                this.this$0.getApplyState().postValue(new Event((Resource) obj));
                return Unit.INSTANCE;
            case 1:
                this.this$0.getTransferState().postValue(new Event((Resource) obj));
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                this.this$0.getTransferState().postValue(new Event(resource));
                MutableStateFlow resultFlow = this.this$0.getResultFlow();
                // The StateFlow gets its own Event instance, separate from the one posted to
                // LiveData; setting it is immediate and a collector sees only the latest value.
                resultFlow.setValue(new Event(resource));
                return Unit.INSTANCE;
        }
    }
}
