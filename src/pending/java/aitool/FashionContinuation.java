/*
 * Holds the state of a suspended saveStyleList call on a style list collector for fashion
 * responses: L$0 and L$1 keep the resource and response across the suspension, result keeps the
 * resumed value, and invokeSuspend re-enters saveStyleList with this object.
 */
package aitool;

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse;
import com.brivaza.global.alledor.data.remote.Resource;

public final class FashionContinuation extends ar.c_2 {
    public Resource L$0;
    public StyleImageFashionResponse L$1;
    public Object result;
    public int label;
    public final StyleListCollector this$0;

    public FashionContinuation(StyleListCollector styleListCollector, yq.a_2 continuation) {
        super(continuation);
        this.this$0 = styleListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveStyleList(null, this);
    }
}
