package aitool;

import com.brivaza.global.alledor.data.remote.Resource;

import event.Event;

import hu.q1_2;

import kotlin.Unit;

/**
 * Kind 0 forwards each resource to applyState and kind 1 to transferState. Any other kind forwards
 * it to both transferState and resultFlow.
 */
public final class ResourceForwarder implements hu.k_2 {
    public final int kind;
    public final AiToolViewModel this$0;

    public ResourceForwarder(AiToolViewModel aiToolViewModel, int i) {
        this.kind = i;
        this.this$0 = aiToolViewModel;
    }

    @Override
    public final Object emit(Object obj, yq.a_2 continuation) {
        switch (this.kind) {
            case 0:
                this.this$0.applyState.i(new Event((Resource) obj));
                return Unit.a;
            case 1:
                this.this$0.transferState.i(new Event((Resource) obj));
                return Unit.a;
            default:
                Resource resource = (Resource) obj;
                this.this$0.transferState.i(new Event(resource));
                q1_2 resultFlow = this.this$0.resultFlow;
                // A separate Event is built for resultFlow, so the two targets never share a
                // wrapper object.
                Event event = new Event(resource);
                resultFlow.k(null, event);
                return Unit.a;
        }
    }
}
