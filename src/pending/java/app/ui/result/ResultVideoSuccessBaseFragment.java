package app.ui.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment;

import pr.j0_2;

/**
 * Hilt fragment base: wraps the context, creates the component lazily and injects once per
 * instance.
 */
public abstract class ResultVideoSuccessBaseFragment<T extends b9.a_2>
    extends telverel.BaseAdFragment<T> implements
    oq.c_2 {
  public mq.i_2 contextWrapper;
  public boolean injected;
  public volatile mq.g_2 componentManager;
  public final Object componentLock;
  public boolean contextCreated;

  public ResultVideoSuccessBaseFragment() {
    contextCreated = false;
    componentLock = new Object();
    injected = false;
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and contextCreated.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = new
          mq.i_2(super.getContext(), this);
      contextCreated =
          xm.d_2.B(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only while no context has ever been attached.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    injectIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j0_2.u(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object h() {
    // Double-checked locking; volatile makes a finished manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new mq.g_2(this);
        }
      }
    }
    return componentManager.h();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    // Both onAttach overloads may run, so the flag keeps injection to one pass.
    if (!injected) {
      injected = true;
      BraraRelEntryPoint braraRelEntryPoint =
          (BraraRelEntryPoint) h();
      ResultVideoSuccessFragment resultVideoSuccessFragment =
          (ResultVideoSuccessFragment) this;
      braraRelEntryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get the wrapped context rather than the plain one.
    return layoutInflater.cloneInContext(
        new mq.i_2(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity than its existing wrapper.
    a.a_2.s(this.contextWrapper == null ||
            mq.g_2.b(this.contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      BraraRelEntryPoint braraRelEntryPoint =
          (BraraRelEntryPoint) h();
      ResultVideoSuccessFragment resultVideoSuccessFragment =
          (ResultVideoSuccessFragment) this;
      braraRelEntryPoint.getClass();
    }
  }
}
