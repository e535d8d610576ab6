/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this module's layouts, as one DataBinderMapper that also names the base adapters mapper as a
 * dependency. A request first goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps the resource id
 * to a small positive index. A switch on that index picks one binding class, and that class is
 * built only if the root's tag equals the exact string expected for that layout. Unknown ids
 * return null, while a known id whose root has a missing or wrong tag throws. getLayoutId does the
 * reverse, from tag string to resource id, through the InnerLayoutIdLookup map, and
 * convertBrIdToString names the single BR id registered here. All three tables are static, filled
 * by static initialisers and only read afterwards.
 */
package com.brivaza.global.alledor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.databinding.ActivityMainBindingImpl;
import com.brivaza.global.alledor.databinding.ActivityPremiumBindingImpl;
import com.brivaza.global.alledor.databinding.ActivitySelectPhotoBindingImpl;
import com.brivaza.global.alledor.databinding.ActivitySplashBindingImpl;
import com.brivaza.global.alledor.databinding.AiProfileNormalPurchaseBindingImpl;
import com.brivaza.global.alledor.databinding.AiProfilePurchaseButtonBindingImpl;
import com.brivaza.global.alledor.databinding.AnimShimmerViewBindingImpl;
import com.brivaza.global.alledor.databinding.AnimatedImageViewBindingImpl;
import com.brivaza.global.alledor.databinding.BottomsheetDialogReportBindingImpl;
import com.brivaza.global.alledor.databinding.DialogBottomQualityBindingImpl;
import com.brivaza.global.alledor.databinding.DialogDeleteHistoryBindingImpl;
import com.brivaza.global.alledor.databinding.DialogDiscardChangeBindingImpl;
import com.brivaza.global.alledor.databinding.DialogExitPageBindingImpl;
import com.brivaza.global.alledor.databinding.DialogFragmentTextEditorBindingImpl;
import com.brivaza.global.alledor.databinding.DialogImportingImagesBindingImpl;
import com.brivaza.global.alledor.databinding.DialogPolicyBindingImpl;
import com.brivaza.global.alledor.databinding.DialogRecentPromptBindingImpl;
import com.brivaza.global.alledor.databinding.DialogReportBindingImpl;
import com.brivaza.global.alledor.databinding.DialogReportDoneBindingImpl;
import com.brivaza.global.alledor.databinding.DialogReportNewBindingImpl;
import com.brivaza.global.alledor.databinding.DialogSavePhotoBindingImpl;
import com.brivaza.global.alledor.databinding.DialogWarningBadWordsLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.FooterBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAddMusicBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiLogoSavedBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiProfileCheckSelfieBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiProfilePurchaseBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiProfileSelectGenderBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiProfileStep1BindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiProfileStep2BindingImpl;
import com.brivaza.global.alledor.databinding.FragmentAiSignatureSavedBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentChildPreviewAdBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentChildPreviewBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentDetailHistoryBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentDetailImageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentDetailProfilePackBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentDetailVideoHistoryBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentEditImageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentEditPromptBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentEditVideoBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentFullScreenVideoBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentHomeNewBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentImageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentImageCheckStatusBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentImageToArtBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentInterests2BindingImpl;
import com.brivaza.global.alledor.databinding.FragmentInterests3BindingImpl;
import com.brivaza.global.alledor.databinding.FragmentInterestsBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentLanguageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentMainAiProfileBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentOnboardBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentPreviewBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentResultFailT2mBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentSavedBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentSlideImageProfilePackBindingImpl;
import com.brivaza.global.alledor.databinding.ActivityPremiumNonusBindingImpl;
import com.brivaza.global.alledor.databinding.ActivityPremiumUsBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentShareAiExpandBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentShareAiFashionBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentSlideAiProfileImageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentSlideImageBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentSplashNewBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentVideoBindingImpl;
import com.brivaza.global.alledor.databinding.FragmentVideoResultBindingImpl;
import com.brivaza.global.alledor.databinding.GenderButtonBindingImpl;
import com.brivaza.global.alledor.databinding.HeaderBindingImpl;
import com.brivaza.global.alledor.databinding.ImageCompareSliderBindingImpl;
import com.brivaza.global.alledor.databinding.ItemBannerHomeBindingImpl;
import com.brivaza.global.alledor.databinding.ItemCameraBindingImpl;
import com.brivaza.global.alledor.databinding.ItemFolderImageBindingImpl;
import com.brivaza.global.alledor.databinding.ItemFontStyleLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemFrameChildeLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemFrameVideoEditLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemHistoryLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemHistoryVideoLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemInspiredHomeBindingImpl;
import com.brivaza.global.alledor.databinding.ItemInspiredHomeLongBindingImpl;
import com.brivaza.global.alledor.databinding.ItemInspiredHomeShortBindingImpl;
import com.brivaza.global.alledor.databinding.ItemInspiredSuggestBindingImpl;
import com.brivaza.global.alledor.databinding.ItemInterest2BindingImpl;
import com.brivaza.global.alledor.databinding.ItemInterestBindingImpl;
import com.brivaza.global.alledor.databinding.ItemMusicSuggestLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemNumberFrameLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemPhotoBindingImpl;
import com.brivaza.global.alledor.databinding.ItemProfilePackImageBindingImpl;
import com.brivaza.global.alledor.databinding.ItemSmartTagLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemStyleLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.ItemTagContentLayoutBindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds10BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds11BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds12BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds13BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds14BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds15BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds18BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds215BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds216BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds217BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds218BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds219BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds220BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds221BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds3BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds6BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds7BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds8BindingImpl;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds9BindingImpl;
import com.brivaza.global.alledor.databinding.ProfilePackageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to its binding object. Lookup is in two steps: resource id to an
 * internal index, then a switch over that index. The index table and the switch cases must stay
 * in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 108 with no gaps and no repeats. Each value must be unique,
   * because getDataBinder uses it as a case label and Java rejects duplicate constant labels. Each
   * must also be above zero, because the lookup result is tested with > 0 before the switch.
   * Beyond that the numbers carry no meaning. A new layout needs a fresh constant, a put in the
   * static block, a case in the switch and an entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYPREMIUM = 2;
  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 3;
  private static final int LAYOUT_ACTIVITYSPLASH = 4;
  private static final int LAYOUT_AIPROFILENORMALPURCHASE = 5;
  private static final int LAYOUT_AIPROFILEPURCHASEBUTTON = 6;
  private static final int LAYOUT_ANIMSHIMMERVIEW = 7;
  private static final int LAYOUT_ANIMATEDIMAGEVIEW = 8;
  private static final int LAYOUT_BOTTOMSHEETDIALOGREPORT = 9;
  private static final int LAYOUT_DIALOGBOTTOMQUALITY = 10;
  private static final int LAYOUT_DIALOGDELETEHISTORY = 11;
  private static final int LAYOUT_DIALOGDISCARDCHANGE = 12;
  private static final int LAYOUT_DIALOGEXITPAGE = 13;
  private static final int LAYOUT_DIALOGFRAGMENTTEXTEDITOR = 14;
  private static final int LAYOUT_DIALOGIMPORTINGIMAGES = 15;
  private static final int LAYOUT_DIALOGPOLICY = 16;
  /**
   * DIALOGREPORT, DIALOGREPORTDONE and DIALOGREPORTNEW take 18, 19 and 20, and
   * BOTTOMSHEETDIALOGREPORT at 9 is a fourth separate entry. Each has its own tag literal, so a
   * root from one of these layouts passed with the resource id of another is rejected by the
   * switch rather than bound to the wrong class.
   */
  private static final int LAYOUT_DIALOGRECENTPROMPT = 17;
  private static final int LAYOUT_DIALOGREPORT = 18;
  private static final int LAYOUT_DIALOGREPORTDONE = 19;
  private static final int LAYOUT_DIALOGREPORTNEW = 20;
  private static final int LAYOUT_DIALOGSAVEPHOTO = 21;
  private static final int LAYOUT_DIALOGWARNINGBADWORDSLAYOUT = 22;
  private static final int LAYOUT_FOOTER = 23;
  private static final int LAYOUT_FRAGMENTADDMUSIC = 24;
  private static final int LAYOUT_FRAGMENTAILOGOSAVED = 25;
  private static final int LAYOUT_FRAGMENTAIPROFILECHECKSELFIE = 26;
  private static final int LAYOUT_FRAGMENTAIPROFILEPURCHASE = 27;
  private static final int LAYOUT_FRAGMENTAIPROFILESELECTGENDER = 28;
  private static final int LAYOUT_FRAGMENTAIPROFILESTEP1 = 29;
  private static final int LAYOUT_FRAGMENTAIPROFILESTEP2 = 30;
  private static final int LAYOUT_FRAGMENTAISIGNATURESAVED = 31;
  private static final int LAYOUT_FRAGMENTCHILDPREVIEW = 32;
  private static final int LAYOUT_FRAGMENTCHILDPREVIEWAD = 33;
  private static final int LAYOUT_FRAGMENTDETAILHISTORY = 34;
  private static final int LAYOUT_FRAGMENTDETAILIMAGE = 35;
  private static final int LAYOUT_FRAGMENTDETAILPROFILEPACK = 36;
  private static final int LAYOUT_FRAGMENTDETAILVIDEOHISTORY = 37;
  private static final int LAYOUT_FRAGMENTEDITIMAGE = 38;
  private static final int LAYOUT_FRAGMENTEDITPROMPT = 39;
  private static final int LAYOUT_FRAGMENTEDITVIDEO = 40;
  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 41;
  private static final int LAYOUT_FRAGMENTHOMENEW = 42;
  private static final int LAYOUT_FRAGMENTIMAGE = 43;
  private static final int LAYOUT_FRAGMENTIMAGECHECKSTATUS = 44;
  private static final int LAYOUT_FRAGMENTIMAGETOART = 45;
  /**
   * fragment_interests, fragment_interests_2 and fragment_interests_3 take the consecutive indexes
   * 46, 47 and 48. The digit in a constant's name is part of the layout name and has nothing to do
   * with the index it holds.
   */
  private static final int LAYOUT_FRAGMENTINTERESTS = 46;
  private static final int LAYOUT_FRAGMENTINTERESTS2 = 47;
  private static final int LAYOUT_FRAGMENTINTERESTS3 = 48;
  private static final int LAYOUT_FRAGMENTLANGUAGE = 49;
  private static final int LAYOUT_FRAGMENTMAINAIPROFILE = 50;
  private static final int LAYOUT_FRAGMENTONBOARD = 51;
  private static final int LAYOUT_FRAGMENTPREVIEW = 52;
  private static final int LAYOUT_FRAGMENTRESULTFAILT2M = 53;
  private static final int LAYOUT_FRAGMENTSAVED = 54;
  /**
   * Indexes 55 to 61 continue straight on from 54 here, while the profile pack slide layout
   * declared further down took 106. Declaration order and numeric order do not need to agree,
   * because only uniqueness and a value above zero are relied on.
   */
  private static final int LAYOUT_FRAGMENTSHAREAIEXPAND = 55;
  private static final int LAYOUT_FRAGMENTSHAREAIFASHION = 56;
  private static final int LAYOUT_FRAGMENTSLIDEAIPROFILEIMAGE = 57;
  private static final int LAYOUT_FRAGMENTSLIDEIMAGE = 58;
  private static final int LAYOUT_FRAGMENTSPLASHNEW = 59;
  private static final int LAYOUT_FRAGMENTVIDEO = 60;
  private static final int LAYOUT_FRAGMENTVIDEORESULT = 61;
  private static final int LAYOUT_GENDERBUTTON = 62;
  private static final int LAYOUT_HEADER = 63;
  /**
   * IMAGECOMPARESLIDER (64) is the only index handled by both getDataBinder overloads. The array
   * overload's switch has a case for no other constant.
   */
  private static final int LAYOUT_IMAGECOMPARESLIDER = 64;
  private static final int LAYOUT_ITEMBANNERHOME = 65;
  private static final int LAYOUT_ITEMCAMERA = 66;
  private static final int LAYOUT_ITEMFOLDERIMAGE = 67;
  private static final int LAYOUT_ITEMFONTSTYLELAYOUT = 68;
  private static final int LAYOUT_ITEMFRAMECHILDELAYOUT = 69;
  private static final int LAYOUT_ITEMFRAMEVIDEOEDITLAYOUT = 70;
  private static final int LAYOUT_ITEMHISTORYLAYOUT = 71;
  private static final int LAYOUT_ITEMHISTORYVIDEOLAYOUT = 72;
  /**
   * The three inspired home variants (73 to 75) and ITEMINSPIREDSUGGEST (76) each resolve to a
   * distinct binding class and tag. The long and short forms are separate layouts, not aliases of
   * ITEMINSPIREDHOME.
   */
  private static final int LAYOUT_ITEMINSPIREDHOME = 73;
  private static final int LAYOUT_ITEMINSPIREDHOMELONG = 74;
  private static final int LAYOUT_ITEMINSPIREDHOMESHORT = 75;
  private static final int LAYOUT_ITEMINSPIREDSUGGEST = 76;
  private static final int LAYOUT_ITEMINTEREST = 77;
  private static final int LAYOUT_ITEMINTEREST2 = 78;
  private static final int LAYOUT_ITEMMUSICSUGGESTLAYOUT = 79;
  private static final int LAYOUT_ITEMNUMBERFRAMELAYOUT = 80;
  private static final int LAYOUT_ITEMPHOTO = 81;
  private static final int LAYOUT_ITEMPROFILEPACKIMAGE = 82;
  private static final int LAYOUT_ITEMSMARTTAGLAYOUT = 83;
  private static final int LAYOUT_ITEMSTYLELAYOUT = 84;
  private static final int LAYOUT_ITEMTAGCONTENTLAYOUT = 85;
  /**
   * The native ad constants 86 to 104 are numbered in the text order of their names: 10 to 15,
   * then 18, then 215 to 221, then 3, then 6 to 9. The index is only a switch key, so this
   * ordering has no effect on which binding is built.
   */
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS10 = 86;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS11 = 87;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS12 = 88;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS13 = 89;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS14 = 90;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS15 = 91;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS18 = 92;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS215 = 93;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS216 = 94;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS217 = 95;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS218 = 96;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS219 = 97;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS220 = 98;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS221 = 99;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS3 = 100;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS6 = 101;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS7 = 102;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS8 = 103;
  private static final int LAYOUT_LAYOUTCUSTOMNATIVEADS9 = 104;
  /**
   * PROFILEPACKAGEITEM at 105 closes the alphabetical run. The three constants that follow sit
   * outside that run but obey the same uniqueness and positivity rules.
   */
  private static final int LAYOUT_PROFILEPACKAGEITEM = 105;

  /**
   * Index 106 belongs to fragment_slide_image_profile_pack, although its put sits among the
   * fragment entries in the static block and its case sits among the fragment cases in the switch.
   * Neither position matters: the map is keyed by resource id and the switch matches by value.
   */
  private static final int LAYOUT_FRAGMENTSLIDEIMAGEPROFILEPACK = 106;

  /**
   * activity_premium_nonus and activity_premium_us get 107 and 108, separate from activity_premium
   * at 2. Each of the three premium roots is therefore checked against its own tag and builds its
   * own binding class.
   */
  private static final int LAYOUT_ACTIVITYPREMIUMNONUS = 107;

  /**
   * 108 is the highest index. It equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the InnerLayoutIdLookup map. Those capacities are only starting sizes, so a 109th layout would
   * still fit once its constant, put, case and tag entry are added.
   */
  private static final int LAYOUT_ACTIVITYPREMIUMUS = 108;

  /**
   * Index 0 is never used, because SparseIntArray.get returns 0 for an absent key. Both
   * getDataBinder methods read 0 as "layout not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps
    // its keys sorted, so the order of these calls does not affect lookups. A second put with a
    // resource id already present would replace the earlier index. For example,
    // get(R.layout.footer) returns 23 after this block runs, and getDataBinder then takes the
    // LAYOUT_FOOTER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_profile_normal_purchase, LAYOUT_AIPROFILENORMALPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_profile_purchase_button, LAYOUT_AIPROFILEPURCHASEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anim_shimmer_view, LAYOUT_ANIMSHIMMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animated_image_view, LAYOUT_ANIMATEDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_report, LAYOUT_BOTTOMSHEETDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_quality, LAYOUT_DIALOGBOTTOMQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_history, LAYOUT_DIALOGDELETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_change, LAYOUT_DIALOGDISCARDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_page, LAYOUT_DIALOGEXITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_text_editor, LAYOUT_DIALOGFRAGMENTTEXTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_importing_images, LAYOUT_DIALOGIMPORTINGIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recent_prompt, LAYOUT_DIALOGRECENTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_done, LAYOUT_DIALOGREPORTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_new, LAYOUT_DIALOGREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_photo, LAYOUT_DIALOGSAVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_bad_words_layout, LAYOUT_DIALOGWARNINGBADWORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_music, LAYOUT_FRAGMENTADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_logo_saved, LAYOUT_FRAGMENTAILOGOSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_profile_check_selfie, LAYOUT_FRAGMENTAIPROFILECHECKSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_profile_purchase, LAYOUT_FRAGMENTAIPROFILEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_profile_select_gender, LAYOUT_FRAGMENTAIPROFILESELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_profile_step1, LAYOUT_FRAGMENTAIPROFILESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_profile_step2, LAYOUT_FRAGMENTAIPROFILESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_signature_saved, LAYOUT_FRAGMENTAISIGNATURESAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_preview, LAYOUT_FRAGMENTCHILDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_preview_ad, LAYOUT_FRAGMENTCHILDPREVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_history, LAYOUT_FRAGMENTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_image, LAYOUT_FRAGMENTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_profile_pack, LAYOUT_FRAGMENTDETAILPROFILEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_video_history, LAYOUT_FRAGMENTDETAILVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_image, LAYOUT_FRAGMENTEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_prompt, LAYOUT_FRAGMENTEDITPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_video, LAYOUT_FRAGMENTEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_video, LAYOUT_FRAGMENTFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_check_status, LAYOUT_FRAGMENTIMAGECHECKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_to_art, LAYOUT_FRAGMENTIMAGETOART);
    // The three interests layouts map to 46, 47 and 48. The resource names keep the underscore
    // before the digit (fragment_interests_2), while the constants drop it (FRAGMENTINTERESTS2).
    // Only the resource name appears in tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests_2, LAYOUT_FRAGMENTINTERESTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests_3, LAYOUT_FRAGMENTINTERESTS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_ai_profile, LAYOUT_FRAGMENTMAINAIPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_fail_t2m, LAYOUT_FRAGMENTRESULTFAILT2M);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    // These three puts sit between fragment_saved and fragment_share_ai_expand even though their
    // indexes are 106 to 108. The table is keyed by resource id, so their place in this list has
    // no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_image_profile_pack, LAYOUT_FRAGMENTSLIDEIMAGEPROFILEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_nonus, LAYOUT_ACTIVITYPREMIUMNONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_us, LAYOUT_ACTIVITYPREMIUMUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_ai_expand, LAYOUT_FRAGMENTSHAREAIEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_ai_fashion, LAYOUT_FRAGMENTSHAREAIFASHION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_ai_profile_image, LAYOUT_FRAGMENTSLIDEAIPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_image, LAYOUT_FRAGMENTSLIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_new, LAYOUT_FRAGMENTSPLASHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_result, LAYOUT_FRAGMENTVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_button, LAYOUT_GENDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_compare_slider, LAYOUT_IMAGECOMPARESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_image, LAYOUT_ITEMFOLDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_style_layout, LAYOUT_ITEMFONTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_childe_layout, LAYOUT_ITEMFRAMECHILDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_video_edit_layout, LAYOUT_ITEMFRAMEVIDEOEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_layout, LAYOUT_ITEMHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_video_layout, LAYOUT_ITEMHISTORYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspired_home, LAYOUT_ITEMINSPIREDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspired_home_long, LAYOUT_ITEMINSPIREDHOMELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspired_home_short, LAYOUT_ITEMINSPIREDHOMESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspired_suggest, LAYOUT_ITEMINSPIREDSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_2, LAYOUT_ITEMINTEREST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_suggest_layout, LAYOUT_ITEMMUSICSUGGESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number_frame_layout, LAYOUT_ITEMNUMBERFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_pack_image, LAYOUT_ITEMPROFILEPACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_tag_layout, LAYOUT_ITEMSMARTTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_layout, LAYOUT_ITEMSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_content_layout, LAYOUT_ITEMTAGCONTENTLAYOUT);
    // The native ad layouts are entered in the same text order as their constants. So
    // layout_custom_native_ads_10 maps to 86 and layout_custom_native_ads_3 maps to 100. A lookup
    // for ads_3 therefore reaches the LAYOUT_LAYOUTCUSTOMNATIVEADS3 case, never a case numbered 3,
    // which belongs to activity_select_photo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_10, LAYOUT_LAYOUTCUSTOMNATIVEADS10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_11, LAYOUT_LAYOUTCUSTOMNATIVEADS11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_12, LAYOUT_LAYOUTCUSTOMNATIVEADS12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_13, LAYOUT_LAYOUTCUSTOMNATIVEADS13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_14, LAYOUT_LAYOUTCUSTOMNATIVEADS14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_15, LAYOUT_LAYOUTCUSTOMNATIVEADS15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_18, LAYOUT_LAYOUTCUSTOMNATIVEADS18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_215, LAYOUT_LAYOUTCUSTOMNATIVEADS215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_216, LAYOUT_LAYOUTCUSTOMNATIVEADS216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_217, LAYOUT_LAYOUTCUSTOMNATIVEADS217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_218, LAYOUT_LAYOUTCUSTOMNATIVEADS218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_219, LAYOUT_LAYOUTCUSTOMNATIVEADS219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_220, LAYOUT_LAYOUTCUSTOMNATIVEADS220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_221, LAYOUT_LAYOUTCUSTOMNATIVEADS221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_3, LAYOUT_LAYOUTCUSTOMNATIVEADS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_6, LAYOUT_LAYOUTCUSTOMNATIVEADS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_7, LAYOUT_LAYOUTCUSTOMNATIVEADS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_8, LAYOUT_LAYOUTCUSTOMNATIVEADS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_native_ads_9, LAYOUT_LAYOUTCUSTOMNATIVEADS9);
    // profile_package_item is the last put. Once the static block finishes,
    // INTERNAL_LAYOUT_ID_LOOKUP holds 108 keys and nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_package_item, LAYOUT_PROFILEPACKAGEITEM);
  }

  /**
   * Builds the binding for a single inflated root. The resource id is translated first. A result
   * of 0 means the id is not one of this module's layouts, and the method goes straight to return
   * null without reading the tag, so it never rejects another module's view. For a known id, the
   * tag must be non-null and must equal the exact literal of that case, or the method throws
   * instead of returning null. Example: layoutId R.layout.header gives 63, the root tag
   * "layout/header_0" matches, and a new HeaderBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys. With 108 keys that takes at
    // most seven comparisons, and it needs no boxing of the int key or value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only holds values 1 to 108, so any result that is not positive is the missing-key
    // 0. That result skips the tag check entirely.
    if (localizedLayoutId > 0) {
      // Each bound root carries a "layout/<name>_0" tag.
      final Object tag = view.getTag();
      // The null check runs once, before the switch, so it covers every case below. A view that is
      // itself null would already have failed at getTag with a NullPointerException.
      if (tag == null) {
        // A recognised layout whose root has no tag was not inflated through data binding, and no
        // other mapper should try it.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its String literal, which is false for any tag that is not an
      // equal String, so a view tagged with another kind of object also ends in that case's
      // exception. Every case either returns or throws, so none falls through to the next. The
      // switch has no default, but each index from 1 to 108 has a case here, so after a successful
      // lookup the final return null is not reached.
      switch (localizedLayoutId) {
        // The tag names the layout the root was inflated from, so a mismatch means the resource id
        // and the root disagree. For example, layoutId for activity_main with tag
        // "layout/activity_premium_0" throws here; the premium binding is not tried instead.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          // The message includes the tag actually received, so a failure shows which layout the
          // root came from next to the one the resource id asked for.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        // From this case on, some constructors take the component first and the view second, while
        // the three cases above pass the view first. Each call compiles only if that binding class
        // declares a constructor with exactly that parameter order, so keep each call's order as
        // it is when editing or copying a case.
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_AIPROFILENORMALPURCHASE: {
          if ("layout/ai_profile_normal_purchase_0".equals(tag)) {
            return new AiProfileNormalPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_profile_normal_purchase is invalid. Received: " + tag);
        }
        case LAYOUT_AIPROFILEPURCHASEBUTTON: {
          if ("layout/ai_profile_purchase_button_0".equals(tag)) {
            return new AiProfilePurchaseButtonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ai_profile_purchase_button is invalid. Received: " + tag);
        }
        case LAYOUT_ANIMSHIMMERVIEW: {
          if ("layout/anim_shimmer_view_0".equals(tag)) {
            return new AnimShimmerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anim_shimmer_view is invalid. Received: " + tag);
        }
        case LAYOUT_ANIMATEDIMAGEVIEW: {
          if ("layout/animated_image_view_0".equals(tag)) {
            return new AnimatedImageViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for animated_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETDIALOGREPORT: {
          if ("layout/bottomsheet_dialog_report_0".equals(tag)) {
            return new BottomsheetDialogReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_report is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBOTTOMQUALITY: {
          if ("layout/dialog_bottom_quality_0".equals(tag)) {
            return new DialogBottomQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_quality is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETEHISTORY: {
          if ("layout/dialog_delete_history_0".equals(tag)) {
            return new DialogDeleteHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_history is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDISCARDCHANGE: {
          if ("layout/dialog_discard_change_0".equals(tag)) {
            return new DialogDiscardChangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_discard_change is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGEXITPAGE: {
          if ("layout/dialog_exit_page_0".equals(tag)) {
            return new DialogExitPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_page is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTTEXTEDITOR: {
          if ("layout/dialog_fragment_text_editor_0".equals(tag)) {
            return new DialogFragmentTextEditorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_text_editor is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGIMPORTINGIMAGES: {
          if ("layout/dialog_importing_images_0".equals(tag)) {
            return new DialogImportingImagesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_importing_images is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRECENTPROMPT: {
          if ("layout/dialog_recent_prompt_0".equals(tag)) {
            return new DialogRecentPromptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_recent_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREPORTDONE: {
          if ("layout/dialog_report_done_0".equals(tag)) {
            return new DialogReportDoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report_done is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREPORTNEW: {
          if ("layout/dialog_report_new_0".equals(tag)) {
            return new DialogReportNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report_new is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSAVEPHOTO: {
          if ("layout/dialog_save_photo_0".equals(tag)) {
            return new DialogSavePhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_save_photo is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWARNINGBADWORDSLAYOUT: {
          if ("layout/dialog_warning_bad_words_layout_0".equals(tag)) {
            return new DialogWarningBadWordsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning_bad_words_layout is invalid. Received: " + tag);
        }
        // A root tagged "layout/footer_0" passed with R.layout.footer yields a FooterBindingImpl.
        // The same root passed with R.layout.header reaches the header case and throws, because
        // that case compares only against the header literal.
        case LAYOUT_FOOTER: {
          if ("layout/footer_0".equals(tag)) {
            return new FooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADDMUSIC: {
          if ("layout/fragment_add_music_0".equals(tag)) {
            return new FragmentAddMusicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_music is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAILOGOSAVED: {
          if ("layout/fragment_ai_logo_saved_0".equals(tag)) {
            return new FragmentAiLogoSavedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_logo_saved is invalid. Received: " + tag);
        }
        // The AI profile cases from here through step 2 all pass the component first. The
        // fragment_ai_signature_saved case right after them passes the view first.
        case LAYOUT_FRAGMENTAIPROFILECHECKSELFIE: {
          if ("layout/fragment_ai_profile_check_selfie_0".equals(tag)) {
            return new FragmentAiProfileCheckSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_profile_check_selfie is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAIPROFILEPURCHASE: {
          if ("layout/fragment_ai_profile_purchase_0".equals(tag)) {
            return new FragmentAiProfilePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_profile_purchase is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAIPROFILESELECTGENDER: {
          if ("layout/fragment_ai_profile_select_gender_0".equals(tag)) {
            return new FragmentAiProfileSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_profile_select_gender is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAIPROFILESTEP1: {
          if ("layout/fragment_ai_profile_step1_0".equals(tag)) {
            return new FragmentAiProfileStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_profile_step1 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAIPROFILESTEP2: {
          if ("layout/fragment_ai_profile_step2_0".equals(tag)) {
            return new FragmentAiProfileStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_profile_step2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAISIGNATURESAVED: {
          if ("layout/fragment_ai_signature_saved_0".equals(tag)) {
            return new FragmentAiSignatureSavedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_signature_saved is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHILDPREVIEW: {
          if ("layout/fragment_child_preview_0".equals(tag)) {
            return new FragmentChildPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_preview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHILDPREVIEWAD: {
          if ("layout/fragment_child_preview_ad_0".equals(tag)) {
            return new FragmentChildPreviewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_preview_ad is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDETAILHISTORY: {
          if ("layout/fragment_detail_history_0".equals(tag)) {
            return new FragmentDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_history is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDETAILIMAGE: {
          if ("layout/fragment_detail_image_0".equals(tag)) {
            return new FragmentDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDETAILPROFILEPACK: {
          if ("layout/fragment_detail_profile_pack_0".equals(tag)) {
            return new FragmentDetailProfilePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_profile_pack is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDETAILVIDEOHISTORY: {
          if ("layout/fragment_detail_video_history_0".equals(tag)) {
            return new FragmentDetailVideoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_video_history is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITIMAGE: {
          if ("layout/fragment_edit_image_0".equals(tag)) {
            return new FragmentEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITPROMPT: {
          if ("layout/fragment_edit_prompt_0".equals(tag)) {
            return new FragmentEditPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITVIDEO: {
          if ("layout/fragment_edit_video_0".equals(tag)) {
            return new FragmentEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_video is invalid. Received: " + tag);
        }
        // fragment_full_screen_video and fragment_home_new pass the view first, while the detail
        // and edit cases just above pass the component first. Check the target class before
        // changing or copying any call in this region.
        case LAYOUT_FRAGMENTFULLSCREENVIDEO: {
          if ("layout/fragment_full_screen_video_0".equals(tag)) {
            return new FragmentFullScreenVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGECHECKSTATUS: {
          if ("layout/fragment_image_check_status_0".equals(tag)) {
            return new FragmentImageCheckStatusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_image_check_status is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGETOART: {
          if ("layout/fragment_image_to_art_0".equals(tag)) {
            return new FragmentImageToArtBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_image_to_art is invalid. Received: " + tag);
        }
        // Each interests layout needs its own exact tag. "layout/fragment_interests_0" does not
        // match the _2 or _3 cases, because equals compares whole strings, not prefixes.
        case LAYOUT_FRAGMENTINTERESTS: {
          if ("layout/fragment_interests_0".equals(tag)) {
            return new FragmentInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interests is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINTERESTS2: {
          if ("layout/fragment_interests_2_0".equals(tag)) {
            return new FragmentInterests2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interests_2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINTERESTS3: {
          if ("layout/fragment_interests_3_0".equals(tag)) {
            return new FragmentInterests3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interests_3 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAINAIPROFILE: {
          if ("layout/fragment_main_ai_profile_0".equals(tag)) {
            return new FragmentMainAiProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_ai_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONBOARD: {
          if ("layout/fragment_onboard_0".equals(tag)) {
            return new FragmentOnboardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRESULTFAILT2M: {
          if ("layout/fragment_result_fail_t2m_0".equals(tag)) {
            return new FragmentResultFailT2mBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_fail_t2m is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new FragmentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        // The cases for indexes 107, 108 and 106 sit here, between 54 and 55. A Java switch
        // matches by value, not by position, so the order of cases has no effect on which one
        // runs.
        case LAYOUT_ACTIVITYPREMIUMNONUS: {
          if ("layout/activity_premium_nonus_0".equals(tag)) {
            return new ActivityPremiumNonusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_premium_nonus is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREMIUMUS: {
          if ("layout/activity_premium_us_0".equals(tag)) {
            return new ActivityPremiumUsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_premium_us is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSLIDEIMAGEPROFILEPACK: {
          if ("layout/fragment_slide_image_profile_pack_0".equals(tag)) {
            return new FragmentSlideImageProfilePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_image_profile_pack is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHAREAIEXPAND: {
          if ("layout/fragment_share_ai_expand_0".equals(tag)) {
            return new FragmentShareAiExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_ai_expand is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHAREAIFASHION: {
          if ("layout/fragment_share_ai_fashion_0".equals(tag)) {
            return new FragmentShareAiFashionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_ai_fashion is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSLIDEAIPROFILEIMAGE: {
          if ("layout/fragment_slide_ai_profile_image_0".equals(tag)) {
            return new FragmentSlideAiProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_ai_profile_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSLIDEIMAGE: {
          if ("layout/fragment_slide_image_0".equals(tag)) {
            return new FragmentSlideImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPLASHNEW: {
          if ("layout/fragment_splash_new_0".equals(tag)) {
            return new FragmentSplashNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_new is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIDEORESULT: {
          if ("layout/fragment_video_result_0".equals(tag)) {
            return new FragmentVideoResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video_result is invalid. Received: " + tag);
        }
        case LAYOUT_GENDERBUTTON: {
          if ("layout/gender_button_0".equals(tag)) {
            return new GenderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gender_button is invalid. Received: " + tag);
        }
        case LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        // image_compare_slider wraps its single root in a one-element array and calls the same
        // (component, View[]) constructor that the array overload uses. Both entry points
        // therefore build this binding through one constructor.
        case LAYOUT_IMAGECOMPARESLIDER: {
          if ("layout/image_compare_slider_0".equals(tag)) {
            // The array has length 1 and holds the root at index 0, the same slot whose tag the
            // array overload reads.
            return new ImageCompareSliderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_compare_slider is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBANNERHOME: {
          if ("layout/item_banner_home_0".equals(tag)) {
            return new ItemBannerHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCAMERA: {
          if ("layout/item_camera_0".equals(tag)) {
            return new ItemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFOLDERIMAGE: {
          if ("layout/item_folder_image_0".equals(tag)) {
            return new ItemFolderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFONTSTYLELAYOUT: {
          if ("layout/item_font_style_layout_0".equals(tag)) {
            return new ItemFontStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_style_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFRAMECHILDELAYOUT: {
          if ("layout/item_frame_childe_layout_0".equals(tag)) {
            return new ItemFrameChildeLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_frame_childe_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFRAMEVIDEOEDITLAYOUT: {
          if ("layout/item_frame_video_edit_layout_0".equals(tag)) {
            return new ItemFrameVideoEditLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_frame_video_edit_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHISTORYLAYOUT: {
          if ("layout/item_history_layout_0".equals(tag)) {
            return new ItemHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHISTORYVIDEOLAYOUT: {
          if ("layout/item_history_video_layout_0".equals(tag)) {
            return new ItemHistoryVideoLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_history_video_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINSPIREDHOME: {
          if ("layout/item_inspired_home_0".equals(tag)) {
            return new ItemInspiredHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspired_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINSPIREDHOMELONG: {
          if ("layout/item_inspired_home_long_0".equals(tag)) {
            return new ItemInspiredHomeLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspired_home_long is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINSPIREDHOMESHORT: {
          if ("layout/item_inspired_home_short_0".equals(tag)) {
            return new ItemInspiredHomeShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspired_home_short is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINSPIREDSUGGEST: {
          if ("layout/item_inspired_suggest_0".equals(tag)) {
            return new ItemInspiredSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspired_suggest is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        // item_interest passes the component first, but item_interest_2 passes the view first.
        // Cases for similarly named layouts are not interchangeable.
        case LAYOUT_ITEMINTEREST2: {
          if ("layout/item_interest_2_0".equals(tag)) {
            return new ItemInterest2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_interest_2 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMUSICSUGGESTLAYOUT: {
          if ("layout/item_music_suggest_layout_0".equals(tag)) {
            return new ItemMusicSuggestLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_music_suggest_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNUMBERFRAMELAYOUT: {
          if ("layout/item_number_frame_layout_0".equals(tag)) {
            return new ItemNumberFrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number_frame_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPROFILEPACKIMAGE: {
          if ("layout/item_profile_pack_image_0".equals(tag)) {
            return new ItemProfilePackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_pack_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSMARTTAGLAYOUT: {
          if ("layout/item_smart_tag_layout_0".equals(tag)) {
            return new ItemSmartTagLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_smart_tag_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTYLELAYOUT: {
          if ("layout/item_style_layout_0".equals(tag)) {
            return new ItemStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTAGCONTENTLAYOUT: {
          if ("layout/item_tag_content_layout_0".equals(tag)) {
            return new ItemTagContentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_tag_content_layout is invalid. Received: " + tag);
        }
        // Every native ad case passes the component first. Each tag keeps the full numeric suffix
        // of its layout name before "_0", so layout_custom_native_ads_10 expects
        // "layout/layout_custom_native_ads_10_0". A root tagged for ads_1 or ads_100 would fail
        // here, because the comparison covers the whole string.
        case LAYOUT_LAYOUTCUSTOMNATIVEADS10: {
          if ("layout/layout_custom_native_ads_10_0".equals(tag)) {
            return new LayoutCustomNativeAds10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_10 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS11: {
          if ("layout/layout_custom_native_ads_11_0".equals(tag)) {
            return new LayoutCustomNativeAds11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_11 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS12: {
          if ("layout/layout_custom_native_ads_12_0".equals(tag)) {
            return new LayoutCustomNativeAds12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_12 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS13: {
          if ("layout/layout_custom_native_ads_13_0".equals(tag)) {
            return new LayoutCustomNativeAds13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_13 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS14: {
          if ("layout/layout_custom_native_ads_14_0".equals(tag)) {
            return new LayoutCustomNativeAds14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_14 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS15: {
          if ("layout/layout_custom_native_ads_15_0".equals(tag)) {
            return new LayoutCustomNativeAds15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_15 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS18: {
          if ("layout/layout_custom_native_ads_18_0".equals(tag)) {
            return new LayoutCustomNativeAds18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_18 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS215: {
          if ("layout/layout_custom_native_ads_215_0".equals(tag)) {
            return new LayoutCustomNativeAds215BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_215 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS216: {
          if ("layout/layout_custom_native_ads_216_0".equals(tag)) {
            return new LayoutCustomNativeAds216BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_216 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS217: {
          if ("layout/layout_custom_native_ads_217_0".equals(tag)) {
            return new LayoutCustomNativeAds217BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_217 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS218: {
          if ("layout/layout_custom_native_ads_218_0".equals(tag)) {
            return new LayoutCustomNativeAds218BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_218 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS219: {
          if ("layout/layout_custom_native_ads_219_0".equals(tag)) {
            return new LayoutCustomNativeAds219BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_219 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS220: {
          if ("layout/layout_custom_native_ads_220_0".equals(tag)) {
            return new LayoutCustomNativeAds220BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_220 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS221: {
          if ("layout/layout_custom_native_ads_221_0".equals(tag)) {
            return new LayoutCustomNativeAds221BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_221 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS3: {
          if ("layout/layout_custom_native_ads_3_0".equals(tag)) {
            return new LayoutCustomNativeAds3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_3 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS6: {
          if ("layout/layout_custom_native_ads_6_0".equals(tag)) {
            return new LayoutCustomNativeAds6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_6 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS7: {
          if ("layout/layout_custom_native_ads_7_0".equals(tag)) {
            return new LayoutCustomNativeAds7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_7 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS8: {
          if ("layout/layout_custom_native_ads_8_0".equals(tag)) {
            return new LayoutCustomNativeAds8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_8 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMNATIVEADS9: {
          if ("layout/layout_custom_native_ads_9_0".equals(tag)) {
            return new LayoutCustomNativeAds9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_native_ads_9 is invalid. Received: " + tag);
        }
        // profile_package_item is the last case. Like the others, it either returns a new
        // ProfilePackageItemBindingImpl or throws. Nothing here caches bindings, so every
        // successful call creates a fresh object.
        case LAYOUT_PROFILEPACKAGEITEM: {
          if ("layout/profile_package_item_0".equals(tag)) {
            return new ProfilePackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_package_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of this module's
    // 108 layouts. Null reports that this mapper has no binding for the id. The base adapters
    // mapper from collectDependencies is not consulted from here.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Only image_compare_slider has
   * a case here. For any other known id, the tag check still runs, then the switch matches nothing
   * and the method returns null. Example: layoutId R.layout.footer with views[0] tagged
   * "layout/footer_0" gets 23 from the lookup, finds no case for 23 and returns null. A null tag
   * on that same root would still throw first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so image_compare_slider resolves to 64 in
    // both. An unknown id yields 0 and returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      // The null test runs before the switch, so it throws even for known layouts this overload
      // has no case for. A null element at views[0] fails earlier, at getTag, with a
      // NullPointerException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags on the views after the first are never read. Only the first root identifies the
      // layout.
      switch (localizedLayoutId) {
        case LAYOUT_IMAGECOMPARESLIDER: {
          if ("layout/image_compare_slider_0".equals(tag)) {
            // The same array reference the caller passed is handed to the constructor; no copy is
            // made here, so its length and order are exactly what the caller supplied.
            return new ImageCompareSliderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for image_compare_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids other than image_compare_slider.
    return null;
  }

  /**
   * Maps a root's tag string back to its resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/item_photo_0" returns R.layout.item_photo.
   * "layout/item_photo_1" and "item_photo" both return 0, because keys must match exactly,
   * including case, prefix and suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap permits a null key and would also return null here, so the result for a null tag is
    // 0 either way. The early return also keeps a null tag from triggering initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initialises that nested class. Its 108
    // entries are built on the first non-null call and reused afterwards, and JVM class
    // initialisation runs the static block only once, even when several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Returning tmpVal directly would auto-unbox a
    // null Integer and throw NullPointerException, so the miss is turned into 0, the value this
    // mapper uses to mean the layout is not known.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a BR id. BR._all is the only registered id, so it maps to "_all".
   * Any other id returns null, since SparseArray.get gives null for an absent key. The first call
   * initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers this one depends on: a single base adapters mapper from the androidx data
   * binding library. Each call creates a new ArrayList and a new mapper instance, so a caller may
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id to name table in its own nested class, so the table is built when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 fits the single entry put by the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR._all is the only key. The string stored here is exactly what convertBrIdToString
      // returns for that id.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId, mirroring INTERNAL_LAYOUT_ID_LOOKUP
   * in the other direction. Each string here matches the literal tested in the corresponding
   * switch case, so a tag that getDataBinder accepts also resolves here. When a layout is added or
   * renamed, the constant, the put, the case literal and this entry must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 108 is a starting capacity for the HashMap, not a limit, and equals the number of puts
     * below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Keys are whole tag strings with the "layout/" prefix and the "_0" suffix, so lookup is
      // exact and case-sensitive. For example, "layout/Activity_main_0" is absent and getLayoutId
      // returns 0 for it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/ai_profile_normal_purchase_0", R.layout.ai_profile_normal_purchase);
      sKeys.put("layout/ai_profile_purchase_button_0", R.layout.ai_profile_purchase_button);
      sKeys.put("layout/anim_shimmer_view_0", R.layout.anim_shimmer_view);
      sKeys.put("layout/animated_image_view_0", R.layout.animated_image_view);
      sKeys.put("layout/bottomsheet_dialog_report_0", R.layout.bottomsheet_dialog_report);
      sKeys.put("layout/dialog_bottom_quality_0", R.layout.dialog_bottom_quality);
      sKeys.put("layout/dialog_delete_history_0", R.layout.dialog_delete_history);
      sKeys.put("layout/dialog_discard_change_0", R.layout.dialog_discard_change);
      sKeys.put("layout/dialog_exit_page_0", R.layout.dialog_exit_page);
      sKeys.put("layout/dialog_fragment_text_editor_0", R.layout.dialog_fragment_text_editor);
      sKeys.put("layout/dialog_importing_images_0", R.layout.dialog_importing_images);
      sKeys.put("layout/dialog_policy_0", R.layout.dialog_policy);
      sKeys.put("layout/dialog_recent_prompt_0", R.layout.dialog_recent_prompt);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_report_done_0", R.layout.dialog_report_done);
      sKeys.put("layout/dialog_report_new_0", R.layout.dialog_report_new);
      sKeys.put("layout/dialog_save_photo_0", R.layout.dialog_save_photo);
      sKeys.put("layout/dialog_warning_bad_words_layout_0", R.layout.dialog_warning_bad_words_layout);
      sKeys.put("layout/footer_0", R.layout.footer);
      sKeys.put("layout/fragment_add_music_0", R.layout.fragment_add_music);
      sKeys.put("layout/fragment_ai_logo_saved_0", R.layout.fragment_ai_logo_saved);
      sKeys.put("layout/fragment_ai_profile_check_selfie_0", R.layout.fragment_ai_profile_check_selfie);
      sKeys.put("layout/fragment_ai_profile_purchase_0", R.layout.fragment_ai_profile_purchase);
      sKeys.put("layout/fragment_ai_profile_select_gender_0", R.layout.fragment_ai_profile_select_gender);
      sKeys.put("layout/fragment_ai_profile_step1_0", R.layout.fragment_ai_profile_step1);
      sKeys.put("layout/fragment_ai_profile_step2_0", R.layout.fragment_ai_profile_step2);
      sKeys.put("layout/fragment_ai_signature_saved_0", R.layout.fragment_ai_signature_saved);
      sKeys.put("layout/fragment_child_preview_0", R.layout.fragment_child_preview);
      sKeys.put("layout/fragment_child_preview_ad_0", R.layout.fragment_child_preview_ad);
      sKeys.put("layout/fragment_detail_history_0", R.layout.fragment_detail_history);
      sKeys.put("layout/fragment_detail_image_0", R.layout.fragment_detail_image);
      sKeys.put("layout/fragment_detail_profile_pack_0", R.layout.fragment_detail_profile_pack);
      sKeys.put("layout/fragment_detail_video_history_0", R.layout.fragment_detail_video_history);
      sKeys.put("layout/fragment_edit_image_0", R.layout.fragment_edit_image);
      sKeys.put("layout/fragment_edit_prompt_0", R.layout.fragment_edit_prompt);
      sKeys.put("layout/fragment_edit_video_0", R.layout.fragment_edit_video);
      sKeys.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image_check_status_0", R.layout.fragment_image_check_status);
      sKeys.put("layout/fragment_image_to_art_0", R.layout.fragment_image_to_art);
      sKeys.put("layout/fragment_interests_0", R.layout.fragment_interests);
      // The tag keeps the underscore before the digit, giving "layout/fragment_interests_2_0". A
      // tag written as "fragment_interests2" would not be found.
      sKeys.put("layout/fragment_interests_2_0", R.layout.fragment_interests_2);
      sKeys.put("layout/fragment_interests_3_0", R.layout.fragment_interests_3);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_ai_profile_0", R.layout.fragment_main_ai_profile);
      sKeys.put("layout/fragment_onboard_0", R.layout.fragment_onboard);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_result_fail_t2m_0", R.layout.fragment_result_fail_t2m);
      sKeys.put("layout/fragment_saved_0", R.layout.fragment_saved);
      sKeys.put("layout/fragment_slide_image_profile_pack_0", R.layout.fragment_slide_image_profile_pack);
      // The premium variants sit among the fragment tags here, as they do in the static block
      // above. HashMap iteration order plays no part in get, so their position does not matter.
      sKeys.put("layout/activity_premium_nonus_0", R.layout.activity_premium_nonus);
      sKeys.put("layout/activity_premium_us_0", R.layout.activity_premium_us);
      sKeys.put("layout/fragment_share_ai_expand_0", R.layout.fragment_share_ai_expand);
      sKeys.put("layout/fragment_share_ai_fashion_0", R.layout.fragment_share_ai_fashion);
      sKeys.put("layout/fragment_slide_ai_profile_image_0", R.layout.fragment_slide_ai_profile_image);
      sKeys.put("layout/fragment_slide_image_0", R.layout.fragment_slide_image);
      sKeys.put("layout/fragment_splash_new_0", R.layout.fragment_splash_new);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_result_0", R.layout.fragment_video_result);
      sKeys.put("layout/gender_button_0", R.layout.gender_button);
      sKeys.put("layout/header_0", R.layout.header);
      // This is the tag both getDataBinder overloads compare against. getLayoutId maps it to the
      // resource id that both overloads translate to index 64.
      sKeys.put("layout/image_compare_slider_0", R.layout.image_compare_slider);
      sKeys.put("layout/item_banner_home_0", R.layout.item_banner_home);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_folder_image_0", R.layout.item_folder_image);
      sKeys.put("layout/item_font_style_layout_0", R.layout.item_font_style_layout);
      sKeys.put("layout/item_frame_childe_layout_0", R.layout.item_frame_childe_layout);
      sKeys.put("layout/item_frame_video_edit_layout_0", R.layout.item_frame_video_edit_layout);
      sKeys.put("layout/item_history_layout_0", R.layout.item_history_layout);
      sKeys.put("layout/item_history_video_layout_0", R.layout.item_history_video_layout);
      sKeys.put("layout/item_inspired_home_0", R.layout.item_inspired_home);
      sKeys.put("layout/item_inspired_home_long_0", R.layout.item_inspired_home_long);
      sKeys.put("layout/item_inspired_home_short_0", R.layout.item_inspired_home_short);
      sKeys.put("layout/item_inspired_suggest_0", R.layout.item_inspired_suggest);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_interest_2_0", R.layout.item_interest_2);
      sKeys.put("layout/item_music_suggest_layout_0", R.layout.item_music_suggest_layout);
      sKeys.put("layout/item_number_frame_layout_0", R.layout.item_number_frame_layout);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_profile_pack_image_0", R.layout.item_profile_pack_image);
      sKeys.put("layout/item_smart_tag_layout_0", R.layout.item_smart_tag_layout);
      sKeys.put("layout/item_style_layout_0", R.layout.item_style_layout);
      sKeys.put("layout/item_tag_content_layout_0", R.layout.item_tag_content_layout);
      // The native ad tags follow the same text order as their constants. For example,
      // "layout/layout_custom_native_ads_3_0" maps to R.layout.layout_custom_native_ads_3, which
      // the layout table turns into 100.
      sKeys.put("layout/layout_custom_native_ads_10_0", R.layout.layout_custom_native_ads_10);
      sKeys.put("layout/layout_custom_native_ads_11_0", R.layout.layout_custom_native_ads_11);
      sKeys.put("layout/layout_custom_native_ads_12_0", R.layout.layout_custom_native_ads_12);
      sKeys.put("layout/layout_custom_native_ads_13_0", R.layout.layout_custom_native_ads_13);
      sKeys.put("layout/layout_custom_native_ads_14_0", R.layout.layout_custom_native_ads_14);
      sKeys.put("layout/layout_custom_native_ads_15_0", R.layout.layout_custom_native_ads_15);
      sKeys.put("layout/layout_custom_native_ads_18_0", R.layout.layout_custom_native_ads_18);
      sKeys.put("layout/layout_custom_native_ads_215_0", R.layout.layout_custom_native_ads_215);
      sKeys.put("layout/layout_custom_native_ads_216_0", R.layout.layout_custom_native_ads_216);
      sKeys.put("layout/layout_custom_native_ads_217_0", R.layout.layout_custom_native_ads_217);
      sKeys.put("layout/layout_custom_native_ads_218_0", R.layout.layout_custom_native_ads_218);
      sKeys.put("layout/layout_custom_native_ads_219_0", R.layout.layout_custom_native_ads_219);
      sKeys.put("layout/layout_custom_native_ads_220_0", R.layout.layout_custom_native_ads_220);
      sKeys.put("layout/layout_custom_native_ads_221_0", R.layout.layout_custom_native_ads_221);
      sKeys.put("layout/layout_custom_native_ads_3_0", R.layout.layout_custom_native_ads_3);
      sKeys.put("layout/layout_custom_native_ads_6_0", R.layout.layout_custom_native_ads_6);
      sKeys.put("layout/layout_custom_native_ads_7_0", R.layout.layout_custom_native_ads_7);
      sKeys.put("layout/layout_custom_native_ads_8_0", R.layout.layout_custom_native_ads_8);
      sKeys.put("layout/layout_custom_native_ads_9_0", R.layout.layout_custom_native_ads_9);
      // This is the last of 108 entries. The static block runs once, and because this nested class
      // is private, its map is read only by getLayoutId.
      sKeys.put("layout/profile_package_item_0", R.layout.profile_package_item);
    }
  }
}
