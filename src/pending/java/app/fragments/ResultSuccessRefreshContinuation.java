/*
 * Stores the local state of the result-success check-and-generate routine between suspension
 * points, including the previous and current style, the remaining tail, the position and the
 * count. invokeSuspend resumes that static routine with this frame.
 */
package app.fragments;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import aitool.AiToolViewModel;

import java.util.List;

public final class ResultSuccessRefreshContinuation extends ContinuationImpl {
    public List<StyleImgToImgItem> items;
    public Object result;
    public StyleImgToImgItem style;
    public final ResultSuccessFragment this$0;
    public List<StyleImgToImgItem> tail;
    public StyleImgToImgItem previousStyle;
    public AiToolViewModel scope;
    public int position;
    public int count;
    public int label;

    public ResultSuccessRefreshContinuation(ResultSuccessFragment resultSuccessFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This keeps the resumption result for the routine to pick up.
        this.result = obj;
        // Marking the sign bit makes checkAndGenerate treat this object as its own resumed frame.
        // The null argument is passed only because the parameter has to be filled.
        this.label |= Integer.MIN_VALUE;
        return ResultSuccessFragment.checkAndGenerate(this.this$0, null, this);
    }
}
