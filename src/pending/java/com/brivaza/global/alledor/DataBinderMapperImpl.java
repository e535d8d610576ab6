package com.brivaza.global.alledor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ResultScreenBinding;
import app.ui.binding.NativeAdSmallBinding;
import app.ui.binding.ReportDialogBinding;
import app.ui.binding.ShareScreenBinding;
import app.ui.binding.SmartTagItemBinding;
import app.ui.binding.NativeAdLargeBinding;
import app.ui.binding.ReportDoneDialogBinding;
import app.ui.binding.AiPromptScreenBinding;
import app.ui.binding.StyleItemBinding;
import app.ui.binding.FeedbackDialogBinding;
import app.ui.binding.ShareScreenBinding2;
import app.ui.binding.TagItemBinding;
import app.ui.binding.LevelDialogBinding;
import app.ui.binding.ResultScreenBinding2;
import app.ui.binding.NativeAdCardBinding;
import app.ui.binding.LoadingAdBinding;
import app.ui.binding.NativeAdMediumBinding;
import app.ui.binding.NativeAdLargeBinding2;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityShareBinding;
import app.ui.binding.NativeAdBannerBinding;
import app.ui.binding.NativeAdCompactBinding;
import app.ui.binding.ActivityPickFolderBinding;
import app.ui.binding.ImageEditItemBinding;
import app.ui.binding.NativeAdLargeBinding3;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.NativeAdSmallBinding2;
import app.ui.binding.NativeAdMediumBinding2;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.ShareBinding;
import app.ui.binding.NativeAdFullBinding;
import app.ui.binding.NativeAdCompactBinding2;
import app.ui.binding.ReportDialogBinding2;
import app.ui.binding.ThumbnailItemBinding;
import app.ui.binding.NativeAdMediaBinding;
import app.ui.binding.StyleItemBinding2;
import app.ui.binding.NativeAdIconBinding;
import app.ui.binding.NativeAdBottomBinding;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.DiscardDialogBinding;
import app.ui.binding.EditPromptItemBinding;
import app.ui.binding.AdMediaItemBinding;
import app.ui.binding.DeleteDialogBinding2;
import app.ui.binding.NativeAdCompactBinding3;
import app.ui.binding.EditTextDialogBinding;
import app.ui.binding.SelectableThumbBinding;
import app.ui.binding.NativeAdLargeBinding4;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.RecentSearchBinding;

import databinder.BindingInflater;
import databinder.DataBinderMapper;

import bindingids.BindingKeys;

import util.DayKeys;

/**
 * Maps a layout resource id to its binding object. Lookup is in two steps: resource id to an
 * internal index 1..50, then a switch over that index. The index table and the switch cases must
 * stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must equal the index given to R.layout.image_compare_slider in the static table (24). It is
     * the only layout that getDataBinderForViews accepts, so renumbering the table without
     * updating this breaks multi-root binding.
     */
    private static final int LAYOUT_IMAGECOMPARESLIDER = 24;
    /**
     * The initial capacity of 50 matches the number of entries put below. Index 0 is never used,
     * because SparseIntArray.get returns 0 for an absent key. Both getDataBinder methods read 0 as
     * "layout not handled here".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

    // Maps layout resource ids to this mapper's internal layout indices.
    static {
        // Indices run from 1 to 50 without gaps, and each one needs a matching case in
        // getDataBinder. An index with no case falls to the default branch and silently yields
        // null.
        SparseIntArray sparseIntArray = INTERNAL_LAYOUT_ID_LOOKUP;
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.activity_select_photo, 2);
        sparseIntArray.put(R.layout.activity_splash, 3);
        sparseIntArray.put(R.layout.anim_shimmer_view, 4);
        sparseIntArray.put(R.layout.bottomsheet_dialog_report, 5);
        sparseIntArray.put(R.layout.dialog_delete_history, 6);
        sparseIntArray.put(R.layout.dialog_discard_change, 7);
        sparseIntArray.put(R.layout.dialog_exit_page, 8);
        sparseIntArray.put(R.layout.dialog_fragment_text_editor, 9);
        sparseIntArray.put(R.layout.dialog_recent_prompt, 10);
        sparseIntArray.put(R.layout.dialog_report, 11);
        sparseIntArray.put(R.layout.dialog_report_done, 12);
        sparseIntArray.put(R.layout.dialog_report_new, 13);
        sparseIntArray.put(R.layout.dialog_save_photo, 14);
        sparseIntArray.put(R.layout.fragment_ai_logo_saved, 15);
        sparseIntArray.put(R.layout.fragment_ai_signature_saved, 16);
        sparseIntArray.put(R.layout.fragment_detail_image, 17);
        sparseIntArray.put(R.layout.fragment_edit_prompt, 18);
        sparseIntArray.put(R.layout.fragment_result_fail_t2m, 19);
        sparseIntArray.put(R.layout.fragment_saved, 20);
        sparseIntArray.put(R.layout.fragment_share_ai_expand, 21);
        sparseIntArray.put(R.layout.fragment_share_ai_fashion, 22);
        sparseIntArray.put(R.layout.fragment_splash_new, 23);
        sparseIntArray.put(R.layout.image_compare_slider, 24);
        sparseIntArray.put(R.layout.item_camera, 25);
        sparseIntArray.put(R.layout.item_folder_image, 26);
        sparseIntArray.put(R.layout.item_font_style_layout, 27);
        sparseIntArray.put(R.layout.item_photo, 28);
        sparseIntArray.put(R.layout.item_smart_tag_layout, 29);
        sparseIntArray.put(R.layout.item_style_layout, 30);
        sparseIntArray.put(R.layout.item_tag_content_layout, 31);
        sparseIntArray.put(R.layout.layout_custom_native_ads_10, 32);
        sparseIntArray.put(R.layout.layout_custom_native_ads_11, 33);
        sparseIntArray.put(R.layout.layout_custom_native_ads_12, 34);
        sparseIntArray.put(R.layout.layout_custom_native_ads_13, 35);
        sparseIntArray.put(R.layout.layout_custom_native_ads_14, 36);
        sparseIntArray.put(R.layout.layout_custom_native_ads_15, 37);
        sparseIntArray.put(R.layout.layout_custom_native_ads_18, 38);
        sparseIntArray.put(R.layout.layout_custom_native_ads_215, 39);
        sparseIntArray.put(R.layout.layout_custom_native_ads_216, 40);
        sparseIntArray.put(R.layout.layout_custom_native_ads_217, 41);
        sparseIntArray.put(R.layout.layout_custom_native_ads_218, 42);
        sparseIntArray.put(R.layout.layout_custom_native_ads_219, 43);
        sparseIntArray.put(R.layout.layout_custom_native_ads_220, 44);
        sparseIntArray.put(R.layout.layout_custom_native_ads_221, 45);
        sparseIntArray.put(R.layout.layout_custom_native_ads_3, 46);
        sparseIntArray.put(R.layout.layout_custom_native_ads_6, 47);
        sparseIntArray.put(R.layout.layout_custom_native_ads_7, 48);
        sparseIntArray.put(R.layout.layout_custom_native_ads_8, 49);
        sparseIntArray.put(R.layout.layout_custom_native_ads_9, 50);
    }

    /**
     * Returns a new list on each call, holding the mappers of the library modules whose layouts
     * this mapper does not cover.
     */
    @Override // databinder.DataBinderMapper
    public final List<DataBinderMapper> getDataBinderMappers() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.skydoves.bindables.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // databinder.DataBinderMapper
    public final BindingInflater getDataBinder(int i, View view) {
        // Unknown resource ids map to 0. They return null rather than throw, so another mapper can
        // claim the layout.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // Each bound root carries a "layout/<name>_0" tag. Only the "_0" form is accepted, so a
        // layout given a second configuration variant with a different suffix would be rejected
        // below.
        Object tag = view.getTag();
        if (tag == null) {
            // A missing tag is an error rather than a null result. A recognised layout whose root
            // has no tag was not inflated through data binding, and no other mapper should try it.
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                // A tag that names a different layout means the view and the resource id disagree.
                // This throws instead of returning null, so the mismatch is not hidden.
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for activity_main is invalid. Received: "));
            case 2:
                if ("layout/activity_select_photo_0".equals(tag)) {
                    return new ActivityPickFolderBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for activity_select_photo is invalid. Received: "));
            case 3:
                if ("layout/activity_splash_0".equals(tag)) {
                    // One bound view and no includes; slot 0 of the mapped array is the root
                    // container.
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) BindingInflater.mapBindings(view, 1, null)[0];
                    FragmentContainerBinding fragmentContainerBinding = new FragmentContainerBinding(view, fragmentContainerView);
                    // All dirty bits are set while the binding is being wired up, before any
                    // bindings run.
                    fragmentContainerBinding.dirtyFlags = -1L;
                    // The plain layout tag has served its purpose once the binding is built.
                    // Clearing it means a second getDataBinder call on this root hits the "must
                    // have a tag" error instead of creating a second binding.
                    fragmentContainerBinding.container.setTag(null);
                    // Stored under a separate key, so clearing the plain tag above does not remove
                    // it.
                    view.setTag(BindingKeys.dataBinding, fragmentContainerBinding);
                    // Resetting to a single dirty bit happens under the binding's monitor, so a
                    // thread that reads the flags under the same lock sees this value before
                    // executeBindings runs.
                    synchronized (fragmentContainerBinding) {
                        fragmentContainerBinding.dirtyFlags = 1L;
                    }
                    // Runs the first pass now, so the returned binding already reflects its
                    // initial state.
                    fragmentContainerBinding.executeBindings();
                    return fragmentContainerBinding;
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for activity_splash is invalid. Received: "));
            case 4:
                if ("layout/anim_shimmer_view_0".equals(tag)) {
                    // Three bound views. Slot 0 is the root ConstraintLayout that the binding is
                    // built around.
                    Object[] mapBindings = BindingInflater.mapBindings(view, 3, ShimmerBinding.sIncludes);
                    ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
                    ImageView shimmerImageView = (ImageView) mapBindings[1];
                    ImageView shimmerImageView2 = (ImageView) mapBindings[2];
                    ShimmerBinding shimmerBinding = new ShimmerBinding(view, constraintLayout);
                    shimmerBinding.dirtyFlags = -1L;
                    // Same order as the activity_splash case: clear the layout tag, store the
                    // binding under its key, reset the flags under the lock, then run the first
                    // pass.
                    shimmerBinding.rootLayout.setTag(null);
                    view.setTag(BindingKeys.dataBinding, shimmerBinding);
                    synchronized (shimmerBinding) {
                        shimmerBinding.dirtyFlags = 1L;
                    }
                    shimmerBinding.executeBindings();
                    return shimmerBinding;
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for anim_shimmer_view is invalid. Received: "));
            case 5:
                if ("layout/bottomsheet_dialog_report_0".equals(tag)) {
                    return new ReportDialogBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for bottomsheet_dialog_report is invalid. Received: "));
            case 6:
                if ("layout/dialog_delete_history_0".equals(tag)) {
                    return new DeleteDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_delete_history is invalid. Received: "));
            case 7:
                if ("layout/dialog_discard_change_0".equals(tag)) {
                    return new DiscardDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_discard_change is invalid. Received: "));
            case 8:
                if ("layout/dialog_exit_page_0".equals(tag)) {
                    return new DeleteDialogBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_exit_page is invalid. Received: "));
            case 9:
                if ("layout/dialog_fragment_text_editor_0".equals(tag)) {
                    return new EditTextDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_fragment_text_editor is invalid. Received: "));
            case 10:
                if ("layout/dialog_recent_prompt_0".equals(tag)) {
                    return new RecentSearchBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_recent_prompt is invalid. Received: "));
            case 11:
                if ("layout/dialog_report_0".equals(tag)) {
                    return new ReportDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_report is invalid. Received: "));
            case 12:
                if ("layout/dialog_report_done_0".equals(tag)) {
                    return new ReportDoneDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_report_done is invalid. Received: "));
            case 13:
                if ("layout/dialog_report_new_0".equals(tag)) {
                    return new FeedbackDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_report_new is invalid. Received: "));
            case 14:
                if ("layout/dialog_save_photo_0".equals(tag)) {
                    return new LevelDialogBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for dialog_save_photo is invalid. Received: "));
            case 15:
                if ("layout/fragment_ai_logo_saved_0".equals(tag)) {
                    return new ActivityShareBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_ai_logo_saved is invalid. Received: "));
            case 16:
                if ("layout/fragment_ai_signature_saved_0".equals(tag)) {
                    return new ShareBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_ai_signature_saved is invalid. Received: "));
            case 17:
                if ("layout/fragment_detail_image_0".equals(tag)) {
                    return new ResultScreenBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_detail_image is invalid. Received: "));
            case 18:
                if ("layout/fragment_edit_prompt_0".equals(tag)) {
                    return new AiPromptScreenBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_edit_prompt is invalid. Received: "));
            case 19:
                if ("layout/fragment_result_fail_t2m_0".equals(tag)) {
                    return new EditPromptItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_result_fail_t2m is invalid. Received: "));
            case 20:
                if ("layout/fragment_saved_0".equals(tag)) {
                    return new ShareScreenBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_saved is invalid. Received: "));
            case 21:
                if ("layout/fragment_share_ai_expand_0".equals(tag)) {
                    return new ShareScreenBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_share_ai_expand is invalid. Received: "));
            case 22:
                if ("layout/fragment_share_ai_fashion_0".equals(tag)) {
                    return new ResultScreenBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_share_ai_fashion is invalid. Received: "));
            case 23:
                if ("layout/fragment_splash_new_0".equals(tag)) {
                    return new LoadingAdBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for fragment_splash_new is invalid. Received: "));
            case 24:
                if ("layout/image_compare_slider_0".equals(tag)) {
                    // The single root is wrapped in a one-element array, so this layout uses the
                    // same constructor as the multi-root path in getDataBinderForViews.
                    return new ImageEditItemBinding(new View[]{view});
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for image_compare_slider is invalid. Received: "));
            case 25:
                if ("layout/item_camera_0".equals(tag)) {
                    return new SingleLayoutBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_camera is invalid. Received: "));
            case 26:
                if ("layout/item_folder_image_0".equals(tag)) {
                    return new ThumbnailItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_folder_image is invalid. Received: "));
            case 27:
                if ("layout/item_font_style_layout_0".equals(tag)) {
                    return new StyleItemBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_font_style_layout is invalid. Received: "));
            case 28:
                if ("layout/item_photo_0".equals(tag)) {
                    return new SelectableThumbBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_photo is invalid. Received: "));
            case 29:
                if ("layout/item_smart_tag_layout_0".equals(tag)) {
                    return new SmartTagItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_smart_tag_layout is invalid. Received: "));
            case 30:
                if ("layout/item_style_layout_0".equals(tag)) {
                    return new StyleItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_style_layout is invalid. Received: "));
            case 31:
                if ("layout/item_tag_content_layout_0".equals(tag)) {
                    return new TagItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for item_tag_content_layout is invalid. Received: "));
            case 32:
                if ("layout/layout_custom_native_ads_10_0".equals(tag)) {
                    return new NativeAdCardBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_10 is invalid. Received: "));
            case 33:
                if ("layout/layout_custom_native_ads_11_0".equals(tag)) {
                    return new NativeAdMediumBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_11 is invalid. Received: "));
            case 34:
                if ("layout/layout_custom_native_ads_12_0".equals(tag)) {
                    return new NativeAdLargeBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_12 is invalid. Received: "));
            case 35:
                if ("layout/layout_custom_native_ads_13_0".equals(tag)) {
                    return new NativeAdBannerBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_13 is invalid. Received: "));
            case 36:
                if ("layout/layout_custom_native_ads_14_0".equals(tag)) {
                    return new NativeAdCompactBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_14 is invalid. Received: "));
            case 37:
                if ("layout/layout_custom_native_ads_15_0".equals(tag)) {
                    return new NativeAdLargeBinding3(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_15 is invalid. Received: "));
            case 38:
                if ("layout/layout_custom_native_ads_18_0".equals(tag)) {
                    return new NativeAdSmallBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_18 is invalid. Received: "));
            case 39:
                if ("layout/layout_custom_native_ads_215_0".equals(tag)) {
                    return new NativeAdMediumBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_215 is invalid. Received: "));
            case 40:
                if ("layout/layout_custom_native_ads_216_0".equals(tag)) {
                    return new NativeAdFullBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_216 is invalid. Received: "));
            case 41:
                if ("layout/layout_custom_native_ads_217_0".equals(tag)) {
                    return new NativeAdCompactBinding2(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_217 is invalid. Received: "));
            case 42:
                if ("layout/layout_custom_native_ads_218_0".equals(tag)) {
                    return new NativeAdMediaBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_218 is invalid. Received: "));
            case 43:
                if ("layout/layout_custom_native_ads_219_0".equals(tag)) {
                    return new NativeAdIconBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_219 is invalid. Received: "));
            case 44:
                if ("layout/layout_custom_native_ads_220_0".equals(tag)) {
                    return new NativeAdBottomBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_220 is invalid. Received: "));
            case 45:
                if ("layout/layout_custom_native_ads_221_0".equals(tag)) {
                    return new AdMediaItemBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_221 is invalid. Received: "));
            case 46:
                if ("layout/layout_custom_native_ads_3_0".equals(tag)) {
                    return new NativeAdCompactBinding3(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_3 is invalid. Received: "));
            case 47:
                if ("layout/layout_custom_native_ads_6_0".equals(tag)) {
                    return new NativeAdLargeBinding4(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_6 is invalid. Received: "));
            case 48:
                if ("layout/layout_custom_native_ads_7_0".equals(tag)) {
                    return new NativeAdBinding(view);
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_7 is invalid. Received: "));
            case 49:
                if ("layout/layout_custom_native_ads_8_0".equals(tag)) {
                    // Eight bound views. Slot 0 is the MaterialCardView root and slot 7 is the
                    // FrameLayout handed to the constructor. Slot numbers depend on the order of
                    // views in the layout and change if that layout is edited.
                    Object[] mapBindings2 = BindingInflater.mapBindings(view, 8, NativeAdSmallBinding.sViewsWithIds);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings2[1];
                    AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings2[5];
                    AppCompatButton appCompatButton = (AppCompatButton) mapBindings2[6];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings2[4];
                    FrameLayout frameLayout = (FrameLayout) mapBindings2[7];
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings2[3];
                    LinearLayout linearLayout = (LinearLayout) mapBindings2[2];
                    NativeAdSmallBinding nativeAdSmallBinding = new NativeAdSmallBinding(view, frameLayout);
                    nativeAdSmallBinding.dirtyFlags = -1L;
                    MaterialCardView materialCardView = (MaterialCardView) mapBindings2[0];
                    // The root's layout tag is cleared before bindRoot runs, so the tag is gone by
                    // the time the root is bound.
                    materialCardView.setTag(null);
                    // bindRoot takes the place of the direct setTag(key, binding) call used in the
                    // cases above.
                    nativeAdSmallBinding.bindRoot(view);
                    synchronized (nativeAdSmallBinding) {
                        nativeAdSmallBinding.dirtyFlags = 1L;
                    }
                    nativeAdSmallBinding.executeBindings();
                    return nativeAdSmallBinding;
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_8 is invalid. Received: "));
            case 50:
                if ("layout/layout_custom_native_ads_9_0".equals(tag)) {
                    // Ten bound views. Slot 0 is the ConstraintLayout root and slot 9 is the
                    // FrameLayout passed to the constructor, so the array size must cover index 9.
                    Object[] mapBindings3 = BindingInflater.mapBindings(view, 10, NativeAdLargeBinding.sViewsWithIds);
                    ImageView imageView = (ImageView) mapBindings3[4];
                    TextView textView = (TextView) mapBindings3[7];
                    Button button = (Button) mapBindings3[8];
                    TextView textView2 = (TextView) mapBindings3[6];
                    MediaView mediaView = (MediaView) mapBindings3[2];
                    FrameLayout frameLayout2 = (FrameLayout) mapBindings3[9];
                    CardView cardView = (CardView) mapBindings3[3];
                    CardView cardView2 = (CardView) mapBindings3[1];
                    TextView textView3 = (TextView) mapBindings3[5];
                    NativeAdLargeBinding nativeAdLargeBinding = new NativeAdLargeBinding(view, frameLayout2);
                    nativeAdLargeBinding.dirtyFlags = -1L;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings3[0];
                    // The steps follow the same order as the layout_custom_native_ads_8 case:
                    // clear the tag, bindRoot, reset the flags under the lock, then
                    // executeBindings.
                    constraintLayout2.setTag(null);
                    nativeAdLargeBinding.bindRoot(view);
                    synchronized (nativeAdLargeBinding) {
                        nativeAdLargeBinding.dirtyFlags = 1L;
                    }
                    nativeAdLargeBinding.executeBindings();
                    return nativeAdLargeBinding;
                }
                throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for layout_custom_native_ads_9 is invalid. Received: "));
            // Reached only if the table holds an index with no case here. The result is null, the
            // same as for an unknown resource id.
            default:
                return null;
        }
    }

    @Override // databinder.DataBinderMapper
    public final BindingInflater getDataBinderForViews(View[] viewArr, int i) {
        // An empty array returns null before viewArr[0] is read, so no index exception can occur.
        if (viewArr.length != 0) {
            int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
            if (i2 <= 0) {
                return null;
            }
            // Only the first view's tag is checked. Tags on the other roots are not examined here.
            Object tag = viewArr[0].getTag();
            // The tag check runs before the layout check, so a recognised layout other than
            // image_compare_slider still throws if its first view is untagged, instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts that exist in the table but are not built from several roots return null
            // here, even with a valid tag.
            if (i2 != LAYOUT_IMAGECOMPARESLIDER) {
                return null;
            }
            // This expects the same "_0" tag as the single-view path for this layout. A mismatch
            // throws and does not fall through to null.
            if ("layout/image_compare_slider_0".equals(tag)) {
                return new ImageEditItemBinding(viewArr);
            }
            throw new IllegalArgumentException(DayKeys.buildTagMessage(tag, "The tag for image_compare_slider is invalid. Received: "));
        }
        return null;
    }
}
