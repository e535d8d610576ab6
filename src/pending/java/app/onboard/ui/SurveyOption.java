/*
 * An immutable survey option made of an id, a text resource, an icon resource and a selection
 * flag, compared by all four values.
 */
package app.onboard.ui;

import app.animation.HashCodes;

import util.NavigationUtils;

public final class SurveyOption {
    public final int iconRes;
    public final boolean isSelected;
    public final int optionId;
    public final int textRes;

    public SurveyOption(int i, int i2, int i3, boolean z) {
        this.optionId = i;
        this.textRes = i2;
        this.iconRes = i3;
        this.isSelected = z;
    }

    /**
     * Copies every field except the selection; because the fields are final, a new instance is the
     * only way the shown code changes selection.
     */
    public static SurveyOption withSelected(SurveyOption surveyOption, boolean selected) {
        int optionId = surveyOption.optionId;
        int textRes = surveyOption.textRes;
        int iconRes = surveyOption.iconRes;
        return new SurveyOption(optionId, textRes, iconRes, selected);
    }

    /**
     * Two options are equal only when all four fields match, so the same option selected and
     * unselected are different values.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SurveyOption) && this.optionId == ((SurveyOption) obj).optionId && this.textRes == ((SurveyOption) obj).textRes && this.iconRes == ((SurveyOption) obj).iconRes && this.isSelected == ((SurveyOption) obj).isSelected;
        }
        return true;
    }

    /**
     * Uses the same four fields as equals, so equal options always produce the same hash.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isSelected) + HashCodes.combine(this.iconRes, HashCodes.combine(this.textRes, Integer.hashCode(this.optionId) * 31, 31), 31);
    }

    /**
     * Appends iconRes and isSelected after the text NavigationUtils.concat builds from the id and
     * text resource.
     */
    public final String toString() {
        int i = this.optionId;
        int i2 = this.textRes;
        int i3 = this.iconRes;
        boolean z = this.isSelected;
        StringBuilder r = NavigationUtils.concat(i, i2, "Survey1Option(id=", ", textRes=", ", iconRes=");
        r.append(i3);
        r.append(", isSelected=");
        r.append(z);
        r.append(")");
        return r.toString();
    }
}
