/*
 * Saves the state of the fragment's regeneration count check across suspension points. The fields
 * hold that function's locals while it is paused, and invokeSuspend re-enters it with this
 * continuation.
 */
package app.fragments;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import aitool.AiToolViewModel;

import java.util.List;

public final class ResultFailLoadContinuation extends ContinuationImpl {
    public List<StyleImgToImgItem> items;
    public Object result;
    public int label;
    public final ResultFailFragment this$0;
    public AiToolViewModel scope;
    public StyleImgToImgItem style;

    public ResultFailLoadContinuation(ResultFailFragment resultFailFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultFailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is stored so the re-entered function can read it.
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so checkRegenCount continues from it
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRegenCount(null, this);
    }
}
