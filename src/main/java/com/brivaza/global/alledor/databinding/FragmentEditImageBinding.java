/*
 * Gives typed access to the 34 id'd views of the fragment_edit_image layout. These are a crop
 * view, a photo editor view, an ad container, six colour swatches, five font labels, and the image
 * buttons, rows and option panels for crop, rotate and text. Callers get an instance through the
 * static bind and inflate methods, which pass the layout id and a binding component to
 * ViewDataBinding. Since the class is abstract, ViewDataBinding returns a concrete subclass, whose
 * constructor sets every final field once.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class FragmentEditImageBinding extends ViewDataBinding {

    /**
     * The field has the same name as its type. In expression context the simple name CropImageView
     * means this field, and inside the constructor it means the parameter, which is why the
     * assignment uses this.CropImageView.
     */
    @NonNull
    public final CropImageView CropImageView;

    /**
     * Also named after its own type, so it follows the same shadowing rule as CropImageView.
     */
    @NonNull
    public final PhotoEditorView PhotoEditorView;

    /**
     * FrameLayout, so any views added here stack on top of one another.
     */
    @NonNull
    public final FrameLayout adsContainer;

    /**
     * The six swatches are declared as plain View, so code using them has only View methods
     * without a cast.
     */
    @NonNull
    public final View colorBlack;

    @NonNull
    public final View colorBlue;

    @NonNull
    public final View colorGreen;

    @NonNull
    public final View colorPrimary;

    @NonNull
    public final View colorWhite;

    @NonNull
    public final View colorYellow;

    /**
     * The five image views below are AppCompat image views; the rows that hold them are the
     * LinearLayoutCompat fields further down.
     */
    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgCrop;

    @NonNull
    public final AppCompatImageView imgDone;

    @NonNull
    public final AppCompatImageView imgRotate;

    @NonNull
    public final AppCompatImageView imgText;

    @NonNull
    public final LinearLayoutCompat layout1;

    @NonNull
    public final LinearLayoutCompat layoutAddText;

    /**
     * The add-text option panel and its colour and font choosers are ConstraintLayouts, while the
     * crop, rotate and flip rows are LinearLayoutCompat.
     */
    @NonNull
    public final ConstraintLayout layoutAddTextOption;

    @NonNull
    public final ConstraintLayout layoutChooseColor;

    @NonNull
    public final ConstraintLayout layoutChooseFont;

    @NonNull
    public final LinearLayoutCompat layoutCrop;

    @NonNull
    public final LinearLayoutCompat layoutFlip;

    @NonNull
    public final LinearLayoutCompat layoutRotate;

    @NonNull
    public final LinearLayoutCompat layoutRotate90;

    @NonNull
    public final LinearLayoutCompat layoutRotateOption;

    @NonNull
    public final AppCompatTextView tvChooseColor;

    @NonNull
    public final AppCompatTextView tvChooseFont;

    @NonNull
    public final AppCompatTextView tvCrop;

    /**
     * The five font labels are plain text views; this binding applies no typeface to them.
     */
    @NonNull
    public final AppCompatTextView tvFontAntonio;

    @NonNull
    public final AppCompatTextView tvFontGrotesk;

    @NonNull
    public final AppCompatTextView tvFontInter;

    @NonNull
    public final AppCompatTextView tvFontPoppins;

    @NonNull
    public final AppCompatTextView tvFontVolkhov;

    @NonNull
    public final AppCompatTextView tvRotate;

    @NonNull
    public final AppCompatTextView tvText;

    /**
     * Parameters are in field-name order, with the uppercase names sorting first. The subclass
     * must pass views in exactly this order: 34 views after the three base arguments.
     */
    public FragmentEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CropImageView CropImageView, PhotoEditorView PhotoEditorView, FrameLayout adsContainer,
        View colorBlack, View colorBlue, View colorGreen, View colorPrimary, View colorWhite,
        View colorYellow, AppCompatImageView imgBack, AppCompatImageView imgCrop,
        AppCompatImageView imgDone, AppCompatImageView imgRotate, AppCompatImageView imgText,
        LinearLayoutCompat layout1, LinearLayoutCompat layoutAddText,
        ConstraintLayout layoutAddTextOption, ConstraintLayout layoutChooseColor,
        ConstraintLayout layoutChooseFont, LinearLayoutCompat layoutCrop,
        LinearLayoutCompat layoutFlip, LinearLayoutCompat layoutRotate,
        LinearLayoutCompat layoutRotate90, LinearLayoutCompat layoutRotateOption,
        AppCompatTextView tvChooseColor, AppCompatTextView tvChooseFont, AppCompatTextView tvCrop,
        AppCompatTextView tvFontAntonio, AppCompatTextView tvFontGrotesk,
        AppCompatTextView tvFontInter, AppCompatTextView tvFontPoppins,
        AppCompatTextView tvFontVolkhov, AppCompatTextView tvRotate, AppCompatTextView tvText) {
        // ViewDataBinding must be set up before the fields are assigned, and Java requires the
        // super call first anyway.
        super(_bindingComponent, _root, _localFieldCount);
        this.CropImageView = CropImageView;
        this.PhotoEditorView = PhotoEditorView;
        this.adsContainer = adsContainer;
        this.colorBlack = colorBlack;
        this.colorBlue = colorBlue;
        this.colorGreen = colorGreen;
        this.colorPrimary = colorPrimary;
        this.colorWhite = colorWhite;
        this.colorYellow = colorYellow;
        this.imgBack = imgBack;
        this.imgCrop = imgCrop;
        this.imgDone = imgDone;
        this.imgRotate = imgRotate;
        this.imgText = imgText;
        this.layout1 = layout1;
        this.layoutAddText = layoutAddText;
        this.layoutAddTextOption = layoutAddTextOption;
        this.layoutChooseColor = layoutChooseColor;
        this.layoutChooseFont = layoutChooseFont;
        this.layoutCrop = layoutCrop;
        this.layoutFlip = layoutFlip;
        this.layoutRotate = layoutRotate;
        this.layoutRotate90 = layoutRotate90;
        this.layoutRotateOption = layoutRotateOption;
        this.tvChooseColor = tvChooseColor;
        this.tvChooseFont = tvChooseFont;
        this.tvCrop = tvCrop;
        this.tvFontAntonio = tvFontAntonio;
        this.tvFontGrotesk = tvFontGrotesk;
        this.tvFontInter = tvFontInter;
        this.tvFontPoppins = tvFontPoppins;
        this.tvFontVolkhov = tvFontVolkhov;
        this.tvRotate = tvRotate;
        this.tvText = tvText;
    }

    /**
     * Binds a view already inflated from fragment_edit_image, using the default component.
     */
    public static FragmentEditImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding returned by ViewDataBinding.bind to this type.
        return (FragmentEditImageBinding)bind(component, view, R.layout.fragment_edit_image);
    }

    @Deprecated
    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the matching binding, already typed
        // through the generic argument.
        return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view with no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, null, false, component);
    }
}
