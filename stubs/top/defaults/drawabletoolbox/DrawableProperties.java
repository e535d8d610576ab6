// Stand-in for the DrawableToolbox library (not served by Maven Central): the properties a drawable
// is built from (shape, corners, gradient, solid colour, stroke, rotate, scale, flip, ripple).
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;

public class DrawableProperties {
    public int shape;
    public int innerRadius;
    public float innerRadiusRatio;
    public int thickness;
    public float thicknessRatio;
    public boolean useLevelForRing;
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    public boolean useGradient;
    public int type;
    public int angle;
    public float centerX;
    public float centerY;
    public boolean useCenterColor;
    public int startColor;
    public Integer centerColor;
    public int endColor;
    public int gradientRadiusType;
    public float gradientRadius;
    public boolean useLevelForGradient;
    public int width;
    public int height;
    public int solidColor;
    public ColorStateList solidColorStateList;
    public int strokeWidth;
    public int strokeColor;
    public ColorStateList strokeColorStateList;
    public int dashWidth;
    public int dashGap;
    public boolean useRotate;
    public float pivotX;
    public float pivotY;
    public float fromDegrees;
    public float toDegrees;
    public boolean useScale;
    public int scaleLevel;
    public int scaleGravity;
    public float scaleWidth;
    public float scaleHeight;
    public boolean useFlip;
    public int orientation;
    public boolean useRipple;
    public int rippleColor;
    public ColorStateList rippleColorStateList;
    public int rippleRadius;

    /**
     * Callers must pass every argument to this constructor, unlike the library's Kotlin data
     * class, whose parameters all have defaults so that it can be built with none. This stub also
     * has no value-based equals, hashCode or copy as that data class does.
     */
    public DrawableProperties(int shape, int innerRadius, float innerRadiusRatio, int thickness,
            float thicknessRatio, boolean useLevelForRing, int cornerRadius, int topLeftRadius,
            int topRightRadius, int bottomRightRadius, int bottomLeftRadius, boolean useGradient, int type,
            int angle, float centerX, float centerY, boolean useCenterColor, int startColor, Integer centerColor,
            int endColor, int gradientRadiusType, float gradientRadius, boolean useLevelForGradient, int width,
            int height, int solidColor, ColorStateList solidColorStateList, int strokeWidth, int strokeColor,
            ColorStateList strokeColorStateList, int dashWidth, int dashGap, boolean useRotate, float pivotX,
            float pivotY, float fromDegrees, float toDegrees, boolean useScale, int scaleLevel, int scaleGravity,
            float scaleWidth, float scaleHeight, boolean useFlip, int orientation, boolean useRipple,
            int rippleColor, ColorStateList rippleColorStateList, int rippleRadius) {
        this.shape = shape;
        this.innerRadius = innerRadius;
        this.innerRadiusRatio = innerRadiusRatio;
        this.thickness = thickness;
        this.thicknessRatio = thicknessRatio;
        this.useLevelForRing = useLevelForRing;
        this.cornerRadius = cornerRadius;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.useGradient = useGradient;
        this.type = type;
        this.angle = angle;
        this.centerX = centerX;
        this.centerY = centerY;
        this.useCenterColor = useCenterColor;
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        this.gradientRadiusType = gradientRadiusType;
        this.gradientRadius = gradientRadius;
        this.useLevelForGradient = useLevelForGradient;
        this.width = width;
        this.height = height;
        this.solidColor = solidColor;
        this.solidColorStateList = solidColorStateList;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeColorStateList = strokeColorStateList;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        this.useRotate = useRotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.useScale = useScale;
        this.scaleLevel = scaleLevel;
        this.scaleGravity = scaleGravity;
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
        this.useFlip = useFlip;
        this.orientation = orientation;
        this.useRipple = useRipple;
        this.rippleColor = rippleColor;
        this.rippleColorStateList = rippleColorStateList;
        this.rippleRadius = rippleRadius;
    }
}
