/*
 * A two-argument composable callback that redraws GenerateScreen using the modifier, data and six
 * callbacks captured at construction and the Composer passed as arg1. kind only changes how the
 * stored resource is typed before the call. Kind 0 passes it as is, kind 1 requires a
 * Resource.Success, and every other kind requires a Resource.DataError.
 */
package app.onboard.ui;

import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier;

public final class ResourceContent implements Function2 {
    public final Object data;
    public final int kind;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onEmpty;
    public final Function0 onError;
    public final Function0 onLoading;
    public final Function0 onRetry;
    public final Function1 onSuccess;
    public final Resource resource;

    /**
     * Only i2 is kept as kind; i is ignored. Parameter order differs from field order, so
     * function0 becomes onRetry, function1 becomes onSuccess, and function02 to function05 become
     * onError, onLoading, onEmpty and onDismiss.
     */
    public ResourceContent(Modifier modifier, Object obj, Function0 function0, Function1 function1, Resource resource, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.data = obj;
        this.onRetry = function0;
        this.onSuccess = function1;
        this.resource = resource;
        this.onError = function02;
        this.onLoading = function03;
        this.onEmpty = function04;
        this.onDismiss = function05;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ((Integer) arg2).getClass();
                FashionScreensKt.GenerateScreen(this.modifier, this.data, this.onRetry, this.onSuccess, this.resource, this.onError, this.onLoading, this.onEmpty, this.onDismiss, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Throws ClassCastException when the stored resource is not a Success, so kind 1
                // must only be built for a successful resource.
                Resource.Success success = (Resource.Success) this.resource;
                ((Integer) arg2).getClass();
                FashionScreensKt.GenerateScreen(this.modifier, this.data, this.onRetry, this.onSuccess, success, this.onError, this.onLoading, this.onEmpty, this.onDismiss, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached by every kind other than 0 and 1, each of which therefore requires a
                // DataError or the cast throws.
                Resource.DataError dataError = (Resource.DataError) this.resource;
                ((Integer) arg2).getClass();
                FashionScreensKt.GenerateScreen(this.modifier, this.data, this.onRetry, this.onSuccess, dataError, this.onError, this.onLoading, this.onEmpty, this.onDismiss, (Composer) arg1, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
