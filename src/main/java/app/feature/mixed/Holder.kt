/*
 * Combines a view binding for a category row and an onboarding close callback in one class, with
 * kind choosing the role. For the binding role, inflateCategoryImg inflates the layout, looks up
 * four child views in turn and stores the root and those views in the four untyped slots, which
 * getRoot casts back by kind. For the callback role, the slots hold a shared boolean flag, a
 * fragment, a context and an activity. onFinish sets the flag, and onClose does its work only
 * while the flag is still false.
 */
package app.feature.mixed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.onboard2.OnBoardingRunnable
import app.ads.OnCloseListener
import app.onboard2.OnBoardingCloseListener
import com.brivaza.global.alledor.databinding.FragmentObNewBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment


class Holder : ViewBinding, OnCloseListener {

    // Selects which of the roles below this instance plays.
    val kind: Int

    /**
     * Untyped slots whose meaning depends on kind; every reader casts them, so a slot holding the
     * wrong type fails with a ClassCastException when it is used.
     */
    var primary: Any? = null

    var secondary: Any? = null

    var tertiary: Any? = null

    var quaternary: Any? = null

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary

    }

    companion object {

        /**
         * Checks each required child in order and sets id before each lookup, so a failure names
         * the first view not found; for example, if rv_style is absent, id already holds
         * R.id.rv_style when the nested checks stop.
         */
        @JvmStatic
        fun inflateCategoryImg(inflater: LayoutInflater, container: ViewGroup): Holder {
            val root = inflater.inflate(R.layout.layout_item_category_img_to_img, container, false)
            var id = R.id.cl_category
            val clCategory = ViewBindings.findChildViewById<View>(root, R.id.cl_category) as ConstraintLayout?
            if (clCategory != null) {
                id = R.id.iv_category
                val ivCategory = ViewBindings.findChildViewById<View>(root, R.id.iv_category) as AppCompatImageView?
                if (ivCategory != null) {
                    id = R.id.rv_style
                    val rvStyle = ViewBindings.findChildViewById<View>(root, R.id.rv_style) as RecyclerView?
                    if (rvStyle != null) {
                        id = R.id.tv_category
                        val tvCategory = ViewBindings.findChildViewById<View>(root, R.id.tv_category) as TextView?
                        if (tvCategory != null) {
                            // The root goes to primary and the three children to the other slots,
                            // with kind 8 matching the ConstraintLayout branch in getRoot.
                            return Holder(root as ConstraintLayout, ivCategory, rvStyle, tvCategory, 8)
                        }
                    }
                }
            }
            // getResourceName turns the recorded id into its full resource name for the exception
            // message.
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    /**
     * Sets the shared flag before posting, so a later onClose that reads the same flag does
     * nothing.
     */
    fun onFinish() {
        (this.primary as kotlin.jvm.internal.Ref.BooleanRef).element = true
        OnBoardingFragment.postOnMainThread(tertiary as Context)
    }

    override fun getRoot(): View {
        return when (kind) {
            7, 8 -> primary as ConstraintLayout
            9 -> primary as CardView
            else -> primary as CardView
        }

    }

    override fun onClose() {
        // Reads the same flag onFinish sets, so after onFinish this body is skipped.
        if (!(primary as kotlin.jvm.internal.Ref.BooleanRef).element) {
            val fragment = secondary as OnBoardingFragment
            val hostActivity = quaternary as FragmentActivity
            val context = tertiary as Context
            // Stores a deferred action that builds a close listener from the same fragment and
            // context, and sets it before restoreUi runs.
            fragment.pendingAction = { OnBoardingCloseListener(fragment, context, 2).onClose() }
            fragment.restoreUi()
            val activity: Activity? = fragment.activity
            // Fall back to the binding root when the activity window is not available.
            val decorView: View = activity?.window?.decorView
                ?: (fragment.binding as FragmentObNewBinding).root
            // Posts six separate OnBoardingRunnable instances at delays from 50 ms to 2000 ms, so
            // the same kind of work is queued six times rather than once.
            for (number in listOf(50L, 150L, 300L, 500L, 1000L, 2000L)) {
                val longValue = number
                decorView.postDelayed(OnBoardingRunnable(fragment, 0), longValue)
            }
        }
    }



}
