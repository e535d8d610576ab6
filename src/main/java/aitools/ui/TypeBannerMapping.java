/*
 * Builds a lookup from each TypeBanner ordinal to a small case number for switch statements.
 */
package aitools.ui;

import com.brivaza.global.alledor.data.dto.home.TypeBanner;

public abstract class TypeBannerMapping {
    public static final int[] $SwitchMap$com$prox$global$alledor$data$dto$home$TypeBanner;

    static {
        // Sizing the array by values() covers every ordinal present at run time. Ordinals not
        // assigned below stay 0.
        int[] ordinals = new int[TypeBanner.values().length];
        try {
            // Each assignment is wrapped on its own so that a missing constant skips only its
            // entry. For example, IMAGE still maps to 1 even if AI_LOGO is absent.
            ordinals[TypeBanner.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeBanner.HAIR_STYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeBanner.TEXT_TO_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeBanner.AI_LOGO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeBanner.AI_SIGNATURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$prox$global$alledor$data$dto$home$TypeBanner = ordinals;
    }
}
