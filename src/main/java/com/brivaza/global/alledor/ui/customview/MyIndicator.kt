/*
 * Builds a row of plain views as dots, one per indicatorCount, with the dot at selectedPosition
 * three times as wide. Every selection change removes all children and rebuilds them from scratch.
 * For each dot a fixed DrawableProperties goes into a fresh DrawableBuilder, StateObserver is
 * invoked on that builder, and a GradientDrawable is then filled from the fixed properties, partly
 * through reflection into its constant state. The builder's transforms, flip and ripple settings
 * then wrap that drawable before it becomes the dot's background.
 */
package com.brivaza.global.alledor.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import aitools.ui.StateObserver
import top.defaults.drawabletoolbox.DrawableBuilder
import top.defaults.drawabletoolbox.FlipDrawable
import top.defaults.drawabletoolbox.GradientStateAccessor
import top.defaults.drawabletoolbox.DrawableProperties
import java.util.TreeMap

class MyIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Public field read only when the dots are rebuilt; changing it takes effect at the next
     * rebuildDots or setSelectedPosition call.
     */
    @JvmField var indicatorCount = 3
    /**
     * No range check anywhere; a position outside 0 until indicatorCount leaves every dot at the
     * narrow width.
     */
    private var selectedPosition = DEFAULT_POSITION


    /**
     * Converted with the system display metrics, not this view's resources, and truncated by
     * toInt; at density 2.75 this is 8 * 2.75 = 22 px.
     */
    val dotSize: Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
    )).toInt()

    /**
     * Applied as both start and end margin, so neighbouring dots sit 2 * dotSpacing apart; at
     * density 2.75 this is 13 px, from 13.75 truncated.
     */
    private val dotSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        Resources.getSystem().displayMetrics
    ).toInt()

    companion object {
        const val DEFAULT_POSITION = 0
    }


    init {
        // Runs after the size fields above are initialised, since Kotlin runs initialisers in
        // declaration order; placed before them, the dots would be built with sizes of 0.
        rebuildDots()

    }

    fun setSelectedPosition(position : Int){
        // Always rebuilds every dot, even when the position is unchanged.
        selectedPosition = position
        rebuildDots()
    }

    fun rebuildDots() {
        removeAllViews()
        for (i in 0 until indicatorCount) {
            val isSelected = i == selectedPosition
            // With dotSize 22 px the selected dot is 66 by 22 px and the others 22 by 22 px.
            val dotWidth = if (isSelected) dotSize * 3 else dotSize
            val params = LayoutParams(dotWidth, dotSize).apply {

                marginStart = dotSpacing
                marginEnd = dotSpacing
            }

            val horizontalIndicator = View(context)
            // Receives the selection flag and this view, and is invoked on the builder below
            // before any drawable is made from it.
            val dotStyle = StateObserver(isSelected, this)

            val drawableBuilder = DrawableBuilder()
            val properties = DrawableProperties(
                0, -1, 9.0f, -1, 3.0f, false, 0, 0, 0, 0, 0, false,
                1, 0, 0.5f, 0.5f, false, -4560696, null, Int.MAX_VALUE, 1, 0.5f, false, -1, -1, 0, null, 0,
                -12303292, null, 0, 0, false, 0.5f, 0.5f, 0.0f, 0.0f, false, 10000, 17, 0.0f, 0.0f, false, 0, false,
                -4560696, null, -1
            )
            drawableBuilder.properties = properties
            // A TreeMap iterates by key, so the loop further down applies transforms in ascending
            // key order, each wrapping the previous result.
            drawableBuilder.transforms = TreeMap()
            dotStyle.invoke(drawableBuilder)

            val shapeDrawable = GradientDrawable()
            // Starts as the shape itself and is replaced by each later wrapping step; only the
            // final value becomes the background.
            var baseDrawable: Drawable = shapeDrawable

            // Same object as properties, so the shape is read from the values set above rather
            // than from a fresh read of drawableBuilder.properties.
            val drawableProperties: DrawableProperties = properties

            // Set shape
            shapeDrawable.setShape(drawableProperties.shape)

            // Ring fields are written by reflection into the drawable's constant state, each in
            // its own try so a missing or inaccessible field only prints a stack trace and the
            // remaining fields are still set.
            if (drawableProperties.shape == GradientDrawable.RING) {
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mInnerRadius")
                        .setInt(shapeDrawable.constantState, -1)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mInnerRadiusRatio")
                        .setFloat(shapeDrawable.constantState, drawableProperties.innerRadiusRatio)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mThickness")
                        .setInt(shapeDrawable.constantState, drawableProperties.thickness)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mThicknessRatio")
                        .setFloat(shapeDrawable.constantState, drawableProperties.thicknessRatio)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mUseLevelForShape")
                        .setBoolean(shapeDrawable.constantState, drawableProperties.useLevelForRing)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }

            // Set corner Radius
            shapeDrawable.cornerRadii = floatArrayOf(
                drawableProperties.topLeftRadius.toFloat(),
                drawableProperties.topLeftRadius.toFloat(),
                drawableProperties.topRightRadius.toFloat(),
                drawableProperties.topRightRadius.toFloat(),
                drawableProperties.bottomRightRadius.toFloat(),
                drawableProperties.bottomRightRadius.toFloat(),
                drawableProperties.bottomLeftRadius.toFloat(),
                drawableProperties.bottomLeftRadius.toFloat()
            )

            // Set gradient
            if (drawableProperties.useGradient) {
                shapeDrawable.gradientType = drawableProperties.type
                try {
                    // Gradient radius type and radius go through the same per-field reflection
                    // pattern as the ring fields, so either can fail alone without stopping the
                    // rest.
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mGradientRadiusType")
                        .setInt(shapeDrawable.constantState, drawableProperties.gradientRadiusType)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                try {
                    GradientStateAccessor.findField(GradientStateAccessor.gradientStateClass, "mGradientRadius")
                        .setFloat(shapeDrawable.constantState, drawableProperties.gradientRadius)
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                shapeDrawable.setGradientCenter(
                    drawableProperties.centerX,
                    drawableProperties.centerY
                )
                // Kotlin's % keeps the sign, so 405 becomes 45 and maps to BL_TR while -90 stays
                // -90; only multiples of 45 from 0 to 315 are accepted, and any other angle, such
                // as 30, throws out of rebuildDots and so out of the constructor.
                val degree = drawableProperties.angle % 360
                val orientation = when (degree) {
                    0 -> GradientDrawable.Orientation.LEFT_RIGHT
                    45 -> GradientDrawable.Orientation.BL_TR
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    135 -> GradientDrawable.Orientation.BR_TL
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    225 -> GradientDrawable.Orientation.TR_BL
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    315 -> GradientDrawable.Orientation.TL_BR
                    else -> throw IllegalArgumentException(("Unsupported angle: $degree"))
                }
                shapeDrawable.orientation = orientation

                // Three stops only when the flag is set and a centre colour exists; otherwise the
                // gradient runs straight from start to end colour.
                val colors = if (drawableProperties.useCenterColor && drawableProperties.centerColor != null) intArrayOf(
                    drawableProperties.startColor,
                    drawableProperties.centerColor!!,
                    drawableProperties.endColor
                ) else intArrayOf(
                    drawableProperties.startColor,
                    drawableProperties.endColor
                )
                shapeDrawable.colors = colors
                shapeDrawable.useLevel = drawableProperties.useLevelForGradient
            } else {
                // An explicit state list wins; otherwise WILD_CARD matches every state, so the dot
                // keeps one solid colour in every view state.
                val colorStateList = if (drawableProperties.solidColorStateList != null) drawableProperties.solidColorStateList else ColorStateList(
                    arrayOf(StateSet.WILD_CARD),
                    intArrayOf(drawableProperties.solidColor)
                )
                shapeDrawable.color = colorStateList
            }

            // Set size
            shapeDrawable.setSize(drawableProperties.width, drawableProperties.height)

            // Set border
            val strokeColorStateList = if (drawableProperties.strokeColorStateList != null) drawableProperties.strokeColorStateList else ColorStateList(
                arrayOf(StateSet.WILD_CARD),
                intArrayOf(drawableProperties.strokeColor)
            )
            // Dash width and gap are passed as floats; a dash width of 0 draws a continuous
            // stroke.
            shapeDrawable.setStroke(
                drawableProperties.strokeWidth,
                strokeColorStateList,
                drawableProperties.dashWidth.toFloat(),
                drawableProperties.dashGap.toFloat()
            )

            // Wrapping and ripple read the builder's current properties
            val builderProperties: DrawableProperties = drawableBuilder.properties

            for (transformer in drawableBuilder.transforms.values) {
                baseDrawable = transformer(baseDrawable)
            }

            // Apply drawable wrapping
            if (builderProperties.useFlip) {
                // Flip wraps the drawable after all transforms, so it flips their combined result.
                baseDrawable = FlipDrawable(baseDrawable, builderProperties.orientation)
            }

            // Apply ripple
            if (builderProperties.useRipple) {
                val rippleColorStateList = if (builderProperties.rippleColorStateList != null) builderProperties.rippleColorStateList else ColorStateList(
                    arrayOf(StateSet.WILD_CARD),
                    intArrayOf(builderProperties.rippleColor)
                )
                val rippleRadius = builderProperties.rippleRadius
                val maskDrawable: Drawable?
                var baseCurrent = baseDrawable
                // For a container, the child it currently shows decides what kind of mask is
                // built.
                if (baseDrawable is DrawableContainer) {
                    baseCurrent = baseDrawable.current
                }
                if (baseCurrent is ShapeDrawable) {
                    if (baseCurrent.constantState != null) {
                        // The copy from the constant state is mutated before it is painted black,
                        // so the visible drawable that shares that state keeps its own colour.
                        maskDrawable = baseCurrent.constantState!!.newDrawable().mutate()
                        (maskDrawable as ShapeDrawable).paint.color = Color.BLACK
                    } else {
                        // Without a constant state there is nothing to copy, so the drawable
                        // itself serves as the mask.
                        maskDrawable = baseCurrent
                    }
                } else if (baseCurrent is GradientDrawable) {
                    if (baseCurrent.constantState != null) {
                        maskDrawable = baseCurrent.constantState!!.newDrawable().mutate()
                        (maskDrawable as GradientDrawable).setColor(Color.BLACK)
                    } else {
                        maskDrawable = baseCurrent
                    }
                } else {
                    // Any other drawable gets a full black mask, bounding the ripple to the dot's
                    // whole bounds.
                    maskDrawable = ColorDrawable(Color.BLACK)
                }
                val rippleDrawable = RippleDrawable(rippleColorStateList!!, baseDrawable, maskDrawable)
                rippleDrawable.radius = rippleRadius
                rippleDrawable.invalidateSelf()
                baseDrawable = rippleDrawable
            }

            horizontalIndicator.background = baseDrawable
            // Added with the params built above, which give the dot its width, height and margins.
            addView(horizontalIndicator, params)
        }
    }


}
