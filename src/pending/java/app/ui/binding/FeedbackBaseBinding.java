/*
 * Abstract BindingInflater base that holds six views resolved by a subclass: a FrameLayout, a text
 * view, a linear layout, two edit texts and a RecyclerView. The constructor forwards the root view
 * with layoutVersion and null, then copies each argument into its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingInflater;

public abstract class FeedbackBaseBinding extends BindingInflater {

    public static final int layoutVersion = 0;

    public final FrameLayout adContainer;

    public final AppCompatTextView cancelButton;

    public final LinearLayoutCompat sendButton;

    public final AppCompatEditText otherEditText;

    public final AppCompatEditText mailEditText;

    public final RecyclerView reasonList;

    /**
     * otherEditText and mailEditText share AppCompatEditText, so swapped arguments compile
     * silently; FeedbackDialogBinding passes slots 4 and 6 in that order.
     */
    public FeedbackBaseBinding(View view, FrameLayout adContainer, AppCompatTextView cancelButton,
        LinearLayoutCompat sendButton, AppCompatEditText otherEditText,
        AppCompatEditText mailEditText, RecyclerView reasonList) {

        super(view, layoutVersion, null);
        this.adContainer = adContainer;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.otherEditText = otherEditText;
        this.mailEditText = mailEditText;
        this.reasonList = reasonList;
    }
}
