package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.yalantis.ucrop.view.UCropView;

/**
 * Views of fragment_generate_photo. GeneratePhotoFragment looks the views up itself and hands them
 * to this constructor.
 */
public final class GeneratePhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UCropView cropImg;
    @NonNull
    public final FrameLayout frAdsBottom;
    @NonNull
    public final AppCompatImageButton ibBack;
    @NonNull
    public final AppCompatImageView ivIconAds;
    @NonNull
    public final ShapeableImageView ivPhotoSelected;
    @NonNull
    public final ShapeableImageView ivPhotoSelected2;
    @NonNull
    public final LinearLayoutCompat llGenerate;
    @NonNull
    public final RecyclerView rvRatio;
    @NonNull
    public final TextView tvGenerate;

    public GeneratePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull UCropView cropImg,
            @NonNull FrameLayout frAdsBottom, @NonNull AppCompatImageButton ibBack,
            @NonNull AppCompatImageView ivIconAds, @NonNull ShapeableImageView ivPhotoSelected,
            @NonNull ShapeableImageView ivPhotoSelected2, @NonNull LinearLayoutCompat llGenerate,
            @NonNull RecyclerView rvRatio, @NonNull TextView tvGenerate) {
        this.rootView = rootView;
        this.cropImg = cropImg;
        this.frAdsBottom = frAdsBottom;
        this.ibBack = ibBack;
        this.ivIconAds = ivIconAds;
        this.ivPhotoSelected = ivPhotoSelected;
        this.ivPhotoSelected2 = ivPhotoSelected2;
        this.llGenerate = llGenerate;
        this.rvRatio = rvRatio;
        this.tvGenerate = tvGenerate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
