/*
 * Zero-argument callback that sets the AI tool view model's ready flag: kind 0 clears it, any
 * other kind sets it, and the call returns Unit.
 */
package aitool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final AiToolViewModel viewModel;

    public FlagToggleAction(AiToolViewModel aiToolViewModel, int i) {
        this.kind = i;
        this.viewModel = aiToolViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setReady(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setReady(true);
                return Unit.INSTANCE;
        }
    }
}
