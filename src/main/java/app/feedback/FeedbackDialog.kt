/*
 * Builds one of two dialogs, chosen by which constructor ran: mode 0 is a five-face rating sheet
 * with close and submit, and any other mode is a report form with a reason list. onCreate inflates
 * the matching layout into the shared binding field, and every later cast relies on it, so binding
 * is only valid after onCreate and only as the type its mode chose. selectedView holds the current
 * pick for both modes: the tapped icon View in the rating sheet, or the chosen FeedbackOption in
 * the report form. onStart sizes the rating window, while the report window keeps its theme size.
 */
package app.feedback

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.feedback2.FeedbackClickListener
import app.feedback2.FeedbackOption
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.DialogFeedbackGenerateBinding
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.brivaza.global.alledor.databinding.ItemReportBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FeedbackDialog : Dialog {

    /**
     * Set only by the constructors, 0 for the rating sheet and 1 for the report form; onCreate and
     * onStart branch on it.
     */
    private val mode: Int

    private val context: Context
    /**
     * Typed loosely so both callbacks fit: the rating sheet stores a no-argument function and
     * casts it back on submit, while the report form stores a two-argument function.
     */
    val onSend: Function<*>
    val onCancel: () -> Unit

    /**
     * Assigned in onCreate; reading it earlier throws, and casting it to the other mode's binding
     * type fails.
     */
    lateinit var binding: ViewBinding
    /**
     * Compared by reference in updateRatingIcons, so in mode 0 it must hold the very icon view
     * taken from the binding.
     */
    var selectedView: Any? = null

    /**
     * Rating-sheet constructor; the dialog is themed with the given context, which is also stored
     * for onStart.
     */
    constructor(
        activity: FragmentActivity,
        context: Context,
        onClickClose: () -> Unit,
        onClickSubmit: () -> Unit
    ) : super(context, R.style.DialogTheme) {
        this.mode = 0
        this.context = context
        this.onCancel = onClickClose
        this.onSend = onClickSubmit
    }

    /**
     * Report-form constructor; the activity serves as both the theme context and the stored
     * context.
     */
    constructor(
        activity: FragmentActivity,
        onClickCancel: () -> Unit,
        onClickSend: Function2<*, *, *>
    ) : super(
        activity,
        R.style.DialogTheme
    ) {
        this.mode = 1
        this.context = activity
        this.onCancel = onClickCancel
        this.onSend = onClickSend
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                binding = DialogFeedbackGenerateBinding.inflate(layoutInflater)
                setContentView(binding.root)
                window?.let {
                    WindowCompat.setDecorFitsSystemWindows(it, true)
                    val controller = WindowCompat.getInsetsController(it, it.decorView)
                    controller.systemBarsBehavior = 2
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                }

                // Starts with the neutral face as the pick, but no icon is redrawn here, so what
                // shows at first comes from the layout.
                selectedView = (binding as DialogFeedbackGenerateBinding).ivNeutral
                (binding as DialogFeedbackGenerateBinding).ibClose.setOnSingleClickListener {
                    // Clearing the pick on close means that, since onCreate runs once per dialog
                    // instance, a reshown dialog has no pick until a face is tapped.
                    selectedView = null
                    dismiss()
                    onCancel.invoke()
                }
                (binding as DialogFeedbackGenerateBinding).tvSubmit.setOnSingleClickListener {
                    // Submit also clears the pick; the cast below holds only because the mode-0
                    // constructor stored a no-argument function, so no rating is passed to it.
                    selectedView = null
                    dismiss()
                    (onSend as Function0<*>).invoke()
                }
                (binding as DialogFeedbackGenerateBinding).ivVeryDissatisfied.setOnSingleClickListener { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivDissatisfied.setOnSingleClickListener { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivNeutral.setOnSingleClickListener { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivSatisfied.setOnSingleClickListener { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivVerySatisfied.setOnSingleClickListener { updateRatingIcons(it) }
            }

            else -> {
                super.onCreate(savedInstanceState)
                binding = DialogReportNewBinding.inflate(layoutInflater)
                setContentView(binding.root)

                // Cancel runs onCancel and dismisses; Send checks the reason and the email
                // before it hands them to onSend.
                (binding as DialogReportNewBinding).btCancel.setOnSingleClickListener(FeedbackClickListener(this, 0))
                (binding as DialogReportNewBinding).btSend.setOnSingleClickListener(FeedbackClickListener(this, 1))

                // Five fixed reasons; only the last is editable, so only picking it shows the
                // free-text field.
                val list = ArrayList<FeedbackOption>()
                list.add(FeedbackOption("Catfish/Scammer"))
                list.add(FeedbackOption("Underage"))
                list.add(FeedbackOption("Spam"))
                list.add(FeedbackOption("Inappropriate Profile"))
                list.add(FeedbackOption("Other", editable = true))
                (binding as DialogReportNewBinding).rvReason.adapter = ReasonAdapter(list)
            }
        }
    }

    /**
     * Marks the tapped face as the pick, then walks all five faces, each paired with its label and
     * its on/off drawables. The pick gets its on drawable and a visible label, and the other four
     * get their off drawable and a hidden label. Tapping ivSatisfied, for example, shows
     * tvSatisfied with ic_satisfied_on and hides the four other labels. Valid only in mode 0,
     * since it casts binding to the rating binding.
     */
    private fun updateRatingIcons(view: View) {
        selectedView = view
        listOf(
            Pair(
                (binding as DialogFeedbackGenerateBinding).ivVeryDissatisfied as ImageView,
                Pair(
                    (binding as DialogFeedbackGenerateBinding).tvVeryDissatisfied,
                    Pair(
                        R.drawable.ic_very_dissatisfied_on,
                        R.drawable.ic_very_dissatisfied_off
                    )
                )
            ),
            Pair(
                (binding as DialogFeedbackGenerateBinding).ivDissatisfied as ImageView,
                Pair(
                    (binding as DialogFeedbackGenerateBinding).tvDissatisfied,
                    Pair(
                        R.drawable.ic_dissatisfied_on,
                        R.drawable.ic_dissatisfied_off
                    )
                )
            ),
            Pair(
                (binding as DialogFeedbackGenerateBinding).ivNeutral as ImageView,
                Pair(
                    (binding as DialogFeedbackGenerateBinding).tvNeutral,
                    Pair(R.drawable.ic_neutral_on, R.drawable.ic_neutral_off)
                )
            ),
            Pair(
                (binding as DialogFeedbackGenerateBinding).ivSatisfied as ImageView,
                Pair(
                    (binding as DialogFeedbackGenerateBinding).tvSatisfied,
                    Pair(R.drawable.ic_satisfied_on, R.drawable.ic_satisfied_off)
                )
            ),
            Pair(
                (binding as DialogFeedbackGenerateBinding).ivVerySatisfied as ImageView,
                Pair(
                    (binding as DialogFeedbackGenerateBinding).tvVerySatisfied,
                    Pair(
                        R.drawable.ic_very_satisfied_on,
                        R.drawable.ic_very_satisfied_off
                    )
                )
            )
        ).forEach { (icon, data) ->
            val label = data.first
            val (onRes, offRes) = data.second

            // View does not override equals, so this is an identity match against the tapped view.
            if (icon == selectedView) {
                label.show()
                icon.setImageResource(onRes)
            } else {
                label.hide()
                icon.setImageResource(offRes)
            }
        }
    }

    /**
     * One row per reason; a tap checks that row alone, makes it the selection and shows the
     * free-text field only for the editable reason.
     */
    private inner class ReasonAdapter(val options: List<FeedbackOption>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A bare holder with no fields; each row's views are found again from its itemView in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun getItemCount() = options.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row binding is rebuilt from the item view on every bind rather than kept in the
            // holder.
            val row = ItemReportBinding.bind(holder.itemView)
            val option = options[position]
            row.tvTitle.text = option.title
            // The check icon follows the option's own flag, so a recycled row shows the right
            // state for whatever option it now holds.
            row.ivCheck.setImageResource(if (option.selected) R.drawable.ic_check_report else R.drawable.ic_uncheck_report)
            row.root.setOnSingleClickListener {
                // The identity match clears every other option, so at most one stays selected even
                // if two options share a title.
                options.forEach { it.selected = it === option }
                // Rebinds every row so all check icons redraw from the flags just set.
                notifyDataSetChanged()
                selectedView = option
                (binding as DialogReportNewBinding).edtOther.isVisible = option.editable
            }
        }
    }

    override fun onStart() {
        when (mode) {
            0 -> {
                super.onStart()
                window?.apply {
                    // Width is the screen width less the margin on both sides; for example, a 1080
                    // px screen with a 12 px margin gives 1056 px, centred, with the height
                    // wrapping the content.
                    val marginPx = context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    val lp = attributes
                    lp.width = screenWidth - marginPx * 2
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.CENTER
                    attributes = lp
                    // A transparent window background leaves only the layout's own shape visible.
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

            else -> super.onStart()
        }
    }
}
