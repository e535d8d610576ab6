package app.feedback

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.feedback2.FeedbackOption
import app.fragments.ResultSuccessAction
import app.onboard.MultiTypeAdapter
import app.ui.fragment.MultiHandler
import bindings.ViewBindingBase
import clicks.onSingleClick
import com.alledor.aigenerator.aifilter.aieditor.R
import decor.DecorViewWrapper
import feedbackui.DialogFeedbackGenerateBinding
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy
import reportui.DialogReportNewBinding
import visibility.hide
import visibility.show2
import windows.WindowHelper

/**
 * Two layouts share this class: mode 0 is the rating dialog and mode 1 the report dialog. The
 * constructor fixes the mode, and onSend is cast to a different function type in each mode.
 */
class FeedbackDialog : Dialog {

    private val mode: Int

    private val context: Context
    private val onSend: Function<*>
    private val onCancel: () -> Unit

    private lateinit var binding: ViewBindingBase
    private var selectedView: Any? = null

    constructor(
        activity: FragmentActivity,
        context: Context,
        onClickClose: ResultSuccessAction,
        onClickSubmit: ResultSuccessAction
    ) : super(context, R.style.DialogTheme) {
        // onSend is later cast to Function0, so in mode 0 the submit action must take no arguments
        // or that cast fails when Submit is tapped.
        this.mode = 0
        this.context = context
        this.onCancel = onClickClose
        this.onSend = onClickSubmit
    }

    constructor(
        activity: FragmentActivity,
        onClickCancel: () -> Unit,
        onClickSend: Function2<*, *, *>
    ) : super(
        activity,
        R.style.DialogTheme
    ) {
        // In mode 1, onSend is invoked with two arguments, so it must accept two.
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
                    WindowHelper.setupWindow(it, true)
                    val decorView = it.decorView
                    val decorWrapper = DecorViewWrapper(decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    // Pick the insets controller matching the running API level
                    val controller: b_2 = if (sdkInt >= 35) {
                        InsetsControllerApi35(it, decorWrapper)
                    } else if (sdkInt >= 30) {
                        InsetsControllerApi30(it, decorWrapper)
                    } else if (sdkInt >= 26) {
                        InsetsControllerApi26(it, decorWrapper)
                    } else {
                        InsetsControllerLegacy(it, decorWrapper)
                    }
                    controller.F(2)
                    controller.b0()
                }

                // Neutral is the default selection before any tap; the icons are not redrawn here.
                selectedView = (binding as DialogFeedbackGenerateBinding).ivNeutral
                (binding as DialogFeedbackGenerateBinding).ibClose.onSingleClick {
                    // The selection is cleared before dismissing, so a closed dialog holds no
                    // reference to a rating view.
                    selectedView = null
                    dismiss()
                    onCancel.invoke()
                }
                (binding as DialogFeedbackGenerateBinding).tvSubmit.onSingleClick {
                    selectedView = null
                    dismiss()
                    (onSend as Function0<*>).invoke()
                }
                (binding as DialogFeedbackGenerateBinding).ivVeryDissatisfied.onSingleClick { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivDissatisfied.onSingleClick { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivNeutral.onSingleClick { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivSatisfied.onSingleClick { updateRatingIcons(it) }
                (binding as DialogFeedbackGenerateBinding).ivVerySatisfied.onSingleClick { updateRatingIcons(it) }
            }

            else -> {
                super.onCreate(savedInstanceState)
                binding = DialogReportNewBinding.inflate(layoutInflater)
                setContentView(binding.root)

                (binding as DialogReportNewBinding).btCancel.onSingleClick {
                    // Cancel in mode 1 only dismisses; onCancel is never invoked in this mode.
                    dismiss()
                }
                (binding as DialogReportNewBinding).btSend.onSingleClick {
                    // The send callback runs before dismiss, so the dialog is still showing while
                    // it executes.
                    @Suppress("UNCHECKED_CAST")
                    (onSend as Function2<Any?, Any?, *>).invoke(selectedView, "")
                    dismiss()
                }

                // The list order is the order the options are shown in. "Other" is the only entry
                // with a non-default type.
                val list = ArrayList<FeedbackOption>()
                list.add(FeedbackOption(option = "Catfish/Scammer"))
                list.add(FeedbackOption(option = "Underage"))
                list.add(FeedbackOption(option = "Spam"))
                list.add(FeedbackOption(option = "Inappropriate Profile"))
                list.add(FeedbackOption(option = "Other",type = 2))
                // This cast holds in mode 1 because that constructor stores the activity as
                // context.
                var adapter = MultiTypeAdapter(
                    context as FragmentActivity,list
                )
                adapter.setCallback(MultiHandler(this))

                (binding as DialogReportNewBinding).recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Only valid in mode 0 because every lookup casts to DialogFeedbackGenerateBinding. The tapped
     * view becomes the single selection: its icon switches on and its label shows, while the other
     * four switch off and hide their labels.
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

            // This is a reference comparison, which works because the click handler passes the
            // very ImageView that appears in this list.
            if (icon == selectedView) {
                label.show2()
                icon.setImageResource(onRes)
            } else {
                label.hide()
                icon.setImageResource(offRes)
            }
        }
    }

    override fun onStart() {
        when (mode) {
            0 -> {
                super.onStart()
                window?.apply {
                    val marginPx = context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    val lp = attributes
                    // The window leaves one margin on each side. For example, a 1080 px wide
                    // screen with a 16 px margin gives 1080 - 2*16 = 1048 px.
                    lp.width = screenWidth - marginPx * 2
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.CENTER
                    attributes = lp
                    // This replaces the theme's window background, so only the content view draws.
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

            else -> super.onStart()
        }
    }
}
