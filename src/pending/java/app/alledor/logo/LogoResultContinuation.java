/*
 * Holds the suspended state of AILogoResultSuccessFragment.loadAndSaveBitmap for one fragment,
 * including a boolean flag, so the call can resume.
 */
package app.alledor.logo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment;

public final class LogoResultContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final AILogoResultSuccessFragment fragment;

    public LogoResultContinuation(AILogoResultSuccessFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Records the resume value and sets the sign bit of label as the resume marker, then
        // re-enters the static loadAndSaveBitmap with the fragment, null, false and this
        // continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AILogoResultSuccessFragment.loadAndSaveBitmap(this.fragment, null, false, this);
    }
}
