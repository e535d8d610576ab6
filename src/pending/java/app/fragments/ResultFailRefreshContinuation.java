/*
 * Keeps the regenerate routine's locals while it is suspended: the list, its tail, the current
 * element, the style, the position and the count. invokeSuspend resumes the routine by calling the
 * static handleRegenerate with this frame.
 */
package app.fragments;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import aitool.AiToolViewModel;

import java.util.List;

public final class ResultFailRefreshContinuation extends ContinuationImpl {
    public List<StyleImgToImgItem> items;
    public Object result;
    public StyleImgToImgItem style;
    public Object element;
    public final ResultFailFragment this$0;
    public List<StyleImgToImgItem> tail;
    public AiToolViewModel scope;
    public int position;
    public int count;
    public int label;

    public ResultFailRefreshContinuation(ResultFailFragment resultFailFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultFailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here for handleRegenerate to read when it continues.
        this.result = obj;
        // The high bit tells handleRegenerate that this frame is a resumption of its own state
        // rather than a new call, and the null argument is not used on that path.
        this.label |= Integer.MIN_VALUE;
        return ResultFailFragment.handleRegenerate(this.this$0, null, this);
    }
}
