/*
 * Holds resumption state for the suspending AISignatureResultSuccessFragment.saveBitmapFromPath.
 * On resume it stores the result and re-enters that method with itself as the continuation.
 */
package app.signature;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment;

public final class ResultSuccessContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public Object result;
    public final AISignatureResultSuccessFragment fragment;

    public ResultSuccessContinuation(AISignatureResultSuccessFragment aISignatureResultSuccessFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragment = aISignatureResultSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so the callee can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return AISignatureResultSuccessFragment.saveBitmapFromPath(this.fragment, null, false, this);
    }
}
