/*
 * Suspend-lambda body that calls one of two methods on the fragment's loadingDialog, chosen by
 * mode. invoke copies this instance through create with the supplied continuation, then runs
 * invokeSuspend on the copy. invokeSuspend finishes in one step and never returns
 * COROUTINE_SUSPENDED.
 */
package app.ui.result;

import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment;

import eu.b0_2;

import io.github.rupinderjeet.kprogresshud.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCoroutine extends ar.i_2 implements Function2 {
  // 0 shows the loading dialog, 1 dismisses it
  public final int mode;
  public final ResultVideoSuccessFragment fragment;

  public ProgressCoroutine(ResultVideoSuccessFragment fragment,
      yq.a_2 continuation, int mode) {
    // Arity 2 matches Function2, which takes a scope and a continuation.
    super(2, continuation);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final yq.a_2 create(Object obj,
      yq.a_2 completion) {
    // The first argument is ignored. Only the fragment and the mode carry over to the new
    // instance.
    ResultVideoSuccessFragment fragment2 = this.fragment;
    switch (this.mode) {
      case 0:
        return new ProgressCoroutine(fragment2, completion, 0);
      default:
        return new ProgressCoroutine(fragment2, completion, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    b0_2 coroutineScope = (b0_2) obj;
    yq.a_2 continuation = (yq.a_2) obj2;
    switch (this.mode) {
      case 0:
        // The copy keeps this mode, so its invokeSuspend takes the same branch as this instance
        // would.
        return ((ProgressCoroutine) create(coroutineScope,
            continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((ProgressCoroutine) create(coroutineScope,
            continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object obj2 = null;
    ResultVideoSuccessFragment resultVideoSuccessFragment = this.fragment;
    switch (this.mode) {
      case 0:
        zq.a_2 suspended = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        // The dialog itself is returned when present, and null when the field is null.
        e_2 progressHud = resultVideoSuccessFragment.loadingDialog;
        if (progressHud != null) {
          progressHud.e();
          return progressHud;
        }
        return null;
      default:
        zq.a_2 suspended2 = zq.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        // Unit is returned when a dialog existed and the call ran, and null otherwise.
        e_2 progressHud2 = resultVideoSuccessFragment.loadingDialog;
        if (progressHud2 != null) {
          progressHud2.b();
          obj2 = Unit.INSTANCE;
        }
        return obj2;
    }
  }
}
