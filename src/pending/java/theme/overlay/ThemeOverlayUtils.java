/*
 * Builds a themed context for a view from its attributes. It reads materialThemeOverlay and wraps
 * the context in a ThemedContext with that overlay. It then applies any extra styles named by the
 * given attributes, and finally the view's android:theme or, failing that, the app-compat theme
 * attribute.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import appcompat.AppCompatAttrs;

import material.MaterialAttrs;

import theming.ThemedContext;

public abstract class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, AppCompatAttrs.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {MaterialAttrs.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithStyles(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] styleAttrId) {
        TypedArray overlayIdArray = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = overlayIdArray.getResourceId(0, 0);
        overlayIdArray.recycle();

        // && binds tighter than ||, so this returns early when the overlay is 0 or the context
        // already is a ThemedContext with that overlay. In both cases no style or theme is
        // applied.
        if (context instanceof ThemedContext && ((ThemedContext) context).themeResId == overlayId || overlayId == 0) {
            return context;
        }

        ThemedContext currentContext = new ThemedContext(context, overlayId);

        // Unresolved ids stay 0. wrap passes an empty array, so this block and the loop below then
        // do nothing.
        int[] styleIds = new int[styleAttrId.length];

        if (styleAttrId.length > 0) {
            TypedArray styleArray = context.obtainStyledAttributes(attrs, styleAttrId, defStyleAttr, defStyleRes);

            for (int i = 0; i < styleAttrId.length; i++) {
                styleIds[i] = styleArray.getResourceId(i, 0);
            }
            styleArray.recycle();
        }

        for (int styleId : styleIds) {
            if (styleId != 0) {
                // force=true lets each style override values the overlay already set, and later
                // ids win over earlier ones.
                currentContext.getTheme().applyStyle(styleId, true);
            }
        }

        TypedArray themeIdArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = themeIdArray.getResourceId(0, 0);
        // Index 0 is android:theme and wins when both are set. For example, themeId 0 with
        // appThemeId 5 falls back to 5.
        int appThemeId = themeIdArray.getResourceId(1, 0);
        themeIdArray.recycle();

        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // Applied last, so the view's own theme overrides both the overlay and the extra
            // styles.
            currentContext.getTheme().applyStyle(themeId, true);
        }
        return currentContext;
    }
}
