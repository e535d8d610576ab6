/*
 * Holds attribute id arrays, each followed by index constants that give an attribute's position in
 * that array. For example ImageCompareSlider_slider_icon is 2, which points to the third entry. An
 * array and its indexes must change together.
 */
package app.di;

public abstract class Styleable {
  public static final int[] GlowOnlyView = { 2130969222, 2130969223 };
  public static final int GlowOnlyView_glowColor = 0;
  public static final int GlowOnlyView_glowRadius = 1;
  public static final int[] ImageCompareSlider = { 2130968675, 2130969217, 2130969878 };
  public static final int ImageCompareSlider_background_image = 0;
  public static final int ImageCompareSlider_foreground_image = 1;
  public static final int ImageCompareSlider_slider_icon = 2;
  public static final int[] ItemIAP = { 2130969291, 2130969297, 2130969709 };
  public static final int ItemIAP_isBestValue = 0;
  public static final int ItemIAP_isSelect = 1;
  public static final int ItemIAP_price = 2;
}
