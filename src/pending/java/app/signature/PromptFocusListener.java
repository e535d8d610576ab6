/*
 * Focus listener that reacts when a prompt field gains or loses focus, with the screen chosen by
 * kind. Kinds 0 to 3 and the default swap the prompt layout's background between the focused and
 * unfocused drawables on the matching fragment's binding. Kind 1 also posts a FragmentTask to the
 * scroll container, and kind 2 also logs an analytics event on focus. Kind 4 refreshes an icon
 * delegate's visibility, and kind 5 records focus on a tracking delegate.
 */
package app.signature;

import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment;
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment;
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment;
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment;
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment;

import app.ui.binding.AILogoBinding;
import app.ui.binding.AISignatureBinding;
import app.ui.binding.EditPromptImageBinding;
import app.ui.binding.MultiImageBinding;
import app.ui.binding.TextToImageBinding;

import analytics.Analytics;

import tasks.FragmentTask;

import textfield.FocusTrackingDelegate;
import textfield.IconToggleDelegate;

public final class PromptFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    /**
     * Its type depends on kind: a fragment for 0 to 3 and the default, IconToggleDelegate for 4,
     * and FocusTrackingDelegate for 5. A mismatch throws ClassCastException on the first focus
     * change, not at construction.
     */
    public final Object target;

    public PromptFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                AISignatureFragment aISignatureFragment = (AISignatureFragment) this.target;
                if (hasFocus) {
                    // The binding is fetched on every event rather than held, so the listener
                    // keeps no reference to the fragment's views.
                    AISignatureBinding aISignatureBinding = (AISignatureBinding) aISignatureFragment.getBinding();
                    aISignatureBinding.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_focus);
                    return;
                }
                AISignatureBinding aISignatureBinding2 = (AISignatureBinding) aISignatureFragment.getBinding();
                aISignatureBinding2.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_unfocus);
                return;
            case 1:
                MultiImageFragment multiImageFragment = (MultiImageFragment) this.target;
                if (hasFocus) {
                    ((MultiImageBinding) multiImageFragment.getBinding()).scrollContainer.post(new FragmentTask(multiImageFragment, 9));
                    ((MultiImageBinding) multiImageFragment.getBinding()).promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_focus);
                    return;
                }
                ((MultiImageBinding) multiImageFragment.getBinding()).promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_unfocus);
                return;
            case 2:
                EditPromptImageFragment editPromptImageFragment = (EditPromptImageFragment) this.target;
                if (hasFocus) {
                    // Logged on every gain of focus, not once per screen, with no parameters.
                    Analytics.logEvent("Image_Click_Prompt", null);
                    ((EditPromptImageBinding) editPromptImageFragment.getBinding()).promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_focus);
                    return;
                }
                ((EditPromptImageBinding) editPromptImageFragment.getBinding()).promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_unfocus);
                return;
            case 3:
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.target;
                if (hasFocus) {
                    TextToImageBinding textToImageBinding = (TextToImageBinding) textToImageFragment.getBinding();
                    textToImageBinding.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_focus);
                    return;
                }
                TextToImageBinding textToImageBinding2 = (TextToImageBinding) textToImageFragment.getBinding();
                textToImageBinding2.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_unfocus);
                return;
            case 4:
                IconToggleDelegate iconToggleDelegate = (IconToggleDelegate) this.target;
                // Ignores both hasFocus and view. The delegate's shouldShow alone decides the new
                // visibility.
                iconToggleDelegate.setShown(iconToggleDelegate.shouldShow());
                return;
            case 5:
                FocusTrackingDelegate focusTrackingDelegate = (FocusTrackingDelegate) this.target;
                // The new focus state is stored before refresh so that refresh sees it.
                focusTrackingDelegate.focused = hasFocus;
                focusTrackingDelegate.refresh();
                // Losing focus also deactivates the delegate and clears pending. Gaining focus
                // leaves both as they were.
                if (!hasFocus) {
                    focusTrackingDelegate.setActive(false);
                    focusTrackingDelegate.pending = false;
                    return;
                }
                return;
            default:
                // Covers 6 and every other kind not listed, so any unexpected kind is treated as
                // the AILogoFragment screen.
                AILogoFragment aILogoFragment = (AILogoFragment) this.target;
                if (hasFocus) {
                    AILogoBinding aILogoBinding = (AILogoBinding) aILogoFragment.getBinding();
                    aILogoBinding.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_focus);
                    return;
                }
                AILogoBinding aILogoBinding2 = (AILogoBinding) aILogoFragment.getBinding();
                aILogoBinding2.promptLayout.setBackgroundResource(R.drawable.bg_edt_prompt_unfocus);
                return;
        }
    }
}
