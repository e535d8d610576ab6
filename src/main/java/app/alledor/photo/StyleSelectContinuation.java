/*
 * Holds the suspended state of GeneratePhotoFragment.checkGenerateCount: a style list, the
 * selected style and an AiToolViewModel, kept across a suspension.
 */
package app.alledor.photo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment;

import aitool.AiToolViewModel;

import java.util.List;

public final class StyleSelectContinuation extends ContinuationImpl {
    public AiToolViewModel coroutineScope;
    public List styleList;
    public StyleImgToImgItem selectedStyle;
    public Object result;
    public int label;
    public final GeneratePhotoFragment fragment;

    public StyleSelectContinuation(GeneratePhotoFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resume value and sets the sign bit of label to flag a resume, leaving the step
        // in the low bits. It then calls checkGenerateCount again with null and this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.checkGenerateCount(null, this);
    }
}
