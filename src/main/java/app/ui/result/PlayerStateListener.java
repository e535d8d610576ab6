/*
 * Player listener shared by two fragment types. When playback is ready and set to play, it
 * dismisses the fragment's loading dialog if one exists. The mode field chooses which fragment
 * type target is cast to.
 */
package app.ui.result;

import telverel.BaseAdFragment;

import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment;
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
  // 0 for ResultVideoSuccessFragment, otherwise SavedVideoFragment
  public final int mode;
  public final BaseAdFragment target;

  public PlayerStateListener(
      BaseAdFragment fragment, int i) {
    this.mode = i;
    this.target = fragment;
  }

  @Override
  public final void onPlayerStateChanged(boolean z, int i) {
    switch (mode) {
      case 0:
        // 3 is Player.STATE_READY and z is playWhenReady, so a ready but paused player leaves the
        // dialog showing. A null dialog is skipped.
        if (i == 3 && z) {
          // In mode 0, target must be a ResultVideoSuccessFragment, or this cast throws
          // ClassCastException.
          ResultVideoSuccessFragment resultVideoSuccessFragment =
              (ResultVideoSuccessFragment) this.target;
          KProgressHUD progressHud = resultVideoSuccessFragment.getLoadingDialog();
          if (progressHud != null) {
            progressHud.dismiss();
            return;
          }
          return;
        }
        return;
      default:
        if (i == 3 && z) {
          // In any mode other than 0, target must be a SavedVideoFragment for this cast to
          // succeed.
          SavedVideoFragment savedVideoFragment =
              (SavedVideoFragment) this.target;
          KProgressHUD progressHud2 = savedVideoFragment.getLoadingDialog();
          if (progressHud2 != null) {
            progressHud2.dismiss();
            return;
          }
          return;
        }
        return;
    }
  }
}
