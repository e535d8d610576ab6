/*
 * Shows a five-star rating dialog whose layout, texts and icon can be replaced through arguments
 * and a ProxRateConfig. onCreate picks the layout id and onCreateView inflates it into rootView.
 * onViewCreated then styles the window, applies the config texts, looks up the star, label,
 * comment, later and submit views and wires their clicks to selectRating, dismiss and the config
 * listener. Ratings of one to three reveal the comment box and submit button, while four or five
 * record isRated in the "prox" preferences, open the app's store page and close the dialog a
 * second later. Each view lookup is null-tolerant, so a layout without an id leaves that feature
 * inert.
 */
package com.google.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brinedor.proxads.R

open class RateDialog : DialogFragment() {
    companion object

    /**
     * The last accepted star count, 1 to 5. It stays 0 until a star is tapped, and it is the value
     * that submit passes to the listener.
     */
    open var rating = 0
    /**
     * Five labels indexed by rating minus one, filled in onViewCreated. A selectRating call before
     * that sets the label text to null.
     */
    open var starLabels: List<String>? = null
    open var rootView: View? = null
    open var rateButton1: ImageView? = null
    open var rateButton2: ImageView? = null
    open var rateButton3: ImageView? = null
    open var rateButton4: ImageView? = null
    open var rateButton5: ImageView? = null
    open var starDescription: TextView? = null
    open var commentInput: EditText? = null
    open var laterLayout: View? = null
    open var submitButton: Button? = null
    open var config: ProxRateConfig? = null
    /**
     * The default layout, which onCreate replaces with the LAYOUT_ID argument whenever an
     * arguments bundle is set.
     */
    open var layoutId: Int = R.layout._dialog_rating

    /**
     * Closes only while visible and with state loss allowed, so a call after the activity has
     * saved its state, such as the delayed close after a high rating, does not throw. Any other
     * error is printed.
     */
    override fun dismiss() {
        if (isVisible)
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    open fun selectRating(newRating: Int) {
        // Out-of-range values skip this whole block and leave rating unchanged, but they still
        // reach the when below, which turns every star off.
        if (newRating in 1..5) {
            rating = newRating
            config?.listener?.onChangeStar(newRating)
            starDescription?.text = starLabels?.get(newRating - 1)
            // Ratings 1 to 3 ask for feedback by showing the comment box and submit button and
            // hiding the later option. For example, tapping star 2 sets rating 2, shows label
            // index 1 and lights stars 1 and 2.
            if (newRating in 1..3) {
                commentInput?.visibility = View.VISIBLE
                laterLayout?.visibility = View.GONE
                submitButton?.visibility = View.VISIBLE
            } else {
                commentInput?.visibility = View.GONE
                laterLayout?.visibility = View.GONE
                submitButton?.visibility = View.GONE
                // Ratings 4 and 5 hide all feedback views and persist isRated=true in the private
                // prox preferences before the store is opened.
                requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("isRated", true)
                    .apply()
                val appPackageName = requireActivity().packageName
                // Tries the store app's market URI first, and if no activity can handle it, opens
                // the same package's store page over https instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }

                // Closes after one second on the main looper, and the visibility check in dismiss
                // makes this do nothing if the dialog is already gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 1000L)
            }
        }
        // Lights stars 1 through the chosen count, for example 4 turns on the first four stars and
        // leaves the fifth off.
        when (newRating) {
            1 -> updateStars(true, false, false, false, false)
            2 -> updateStars(true, true, false, false, false)
            3 -> updateStars(true, true, true, false, false)
            4 -> updateStars(true, true, true, true, false)
            5 -> updateStars(true, true, true, true, true)
            else -> updateStars(false, false, false, false, false)
        }
    }

    /**
     * Sets the activated flag on each star view in order, and skips any star button that is null.
     */
    open fun updateStars(
        star1: Boolean,
        star2: Boolean,
        star3: Boolean,
        star4: Boolean,
        star5: Boolean
    ) {
        rateButton1?.isActivated = star1
        rateButton2?.isActivated = star2
        rateButton3?.isActivated = star3
        rateButton4?.isActivated = star4
        rateButton5?.isActivated = star5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when LAYOUT_ID is absent, so callers that set any arguments
            // must include a real layout id.
            layoutId = requireArguments().getInt("LAYOUT_ID")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window background transparent, full width, wrapped in height and centered.
        // This is skipped when the fragment has no dialog window.
        dialog?.window?.let { window ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Set gravity
            val params = dialog?.window?.attributes
            params?.gravity = Gravity.CENTER
            dialog?.window?.attributes = params
        }
        config?.let {
            // A null flag counts as false, so by default a touch outside the window does not close
            // the dialog.
            dialog?.setCanceledOnTouchOutside(it.isCanceledOnTouchOutside ?: false)
            // Each config field is applied in its own try, so a missing view id drops only that
            // field. A null field keeps the layout's own text or image.
            try {
                if (it.title != null) {
                    val title = rootView!!.findViewById<TextView>(R.id.tv_rating_title)
                    title.text = it.title
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (it.description != null) {
                    val title = rootView!!.findViewById<TextView>(R.id.tv_rating_description)
                    title.text = config!!.description
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (it.foregroundIcon != null) {
                    val title = rootView!!.findViewById<ImageView>(R.id.icon)
                    title.setImageDrawable(config!!.foregroundIcon)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (it.backgroundIcon != null) {
                    // Uses the same icon view as the foreground image and sets this drawable as
                    // that view's background, behind its image.
                    val title = rootView!!.findViewById<View>(R.id.icon)
                    title.background = config!!.backgroundIcon
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (it.commentHint != null) {
                    val title = rootView!!.findViewById<EditText>(R.id.comment)
                    title.hint = config!!.commentHint
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Order matters here: index 0 is the one-star label, up to index 4 for five stars.
        starLabels = listOf(
            getString(R.string._very_bad),
            getString(R.string._not_good),
            getString(R.string._quite_ok),
            getString(R.string._very_good),
            getString(R.string._excellent)
        )
        try {
            rateButton1 = rootView?.findViewById(R.id.btn_rate1)
        } catch (e: Exception) {
            e.printStackTrace()
            rateButton1 = null
        }
        try {
            rateButton2 = rootView?.findViewById(R.id.btn_rate2)
        } catch (e: Exception) {
            e.printStackTrace()
            rateButton2 = null
        }
        try {
            rateButton3 = rootView?.findViewById(R.id.btn_rate3)
        } catch (e: Exception) {
            e.printStackTrace()
            rateButton3 = null
        }
        try {
            rateButton4 = rootView?.findViewById(R.id.btn_rate4)
        } catch (e: Exception) {
            e.printStackTrace()
            rateButton4 = null
        }
        try {
            rateButton5 = rootView?.findViewById(R.id.btn_rate5)
        } catch (e: Exception) {
            e.printStackTrace()
            rateButton5 = null
        }
        try {
            starDescription = rootView?.findViewById(R.id.star_des)
        } catch (e: Exception) {
            e.printStackTrace()
            starDescription = null
        }

        try {
            commentInput = rootView?.findViewById(R.id.comment)
        } catch (e: Exception) {
            e.printStackTrace()
            commentInput = null
        }
        // Clears any text left in the comment box each time the view is created.
        commentInput?.setText("")

        try {
            laterLayout = rootView?.findViewById(R.id.layout_later)
        } catch (e: Exception) {
            e.printStackTrace()
            laterLayout = null
        }
        try {
            submitButton = rootView?.findViewById(R.id.submit)
        } catch (e: Exception) {
            e.printStackTrace()
            submitButton = null
        }

        rateButton1?.setOnClickListener { selectRating(1) }
        rateButton2?.setOnClickListener { selectRating(2) }
        rateButton3?.setOnClickListener { selectRating(3) }
        rateButton4?.setOnClickListener { selectRating(4) }
        rateButton5?.setOnClickListener { selectRating(5) }
        // Sends the current comment, or an empty one if the box is missing, together with the
        // stored rating. It does not dismiss the dialog.
        submitButton?.setOnClickListener {
            config?.listener?.onSubmitRating(
                commentInput?.text ?: "",
                rating
            )
        }
        laterLayout?.setOnClickListener { dismiss() }
        // Tapping the root outside any child that handles its own clicks also closes the dialog.
        rootView?.setOnClickListener { dismiss() }
    }

    /**
     * Ignores the call while the dialog is already visible. Otherwise it removes this fragment
     * from the manager in a separately committed transaction before the normal show, and it prints
     * rather than throws on any failure.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isVisible) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
