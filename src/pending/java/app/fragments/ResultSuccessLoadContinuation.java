/*
 * Holds the paused state of the result-success regeneration count check: the item list, scope,
 * style and step label. invokeSuspend hands control back to that check using this frame.
 */
package app.fragments;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import aitool.AiToolViewModel;

import java.util.List;

public final class ResultSuccessLoadContinuation extends ContinuationImpl {
    public List<StyleImgToImgItem> items;
    public Object result;
    public int label;
    public final ResultSuccessFragment this$0;
    public AiToolViewModel scope;
    public StyleImgToImgItem style;

    public ResultSuccessLoadContinuation(ResultSuccessFragment resultSuccessFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value passed in on resumption becomes available to the resumed check.
        this.result = obj;
        // The sign bit of label flags a resumption, so checkRegenerateCount picks up from the
        // saved state instead of creating another frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRegenerateCount(null, this);
    }
}
