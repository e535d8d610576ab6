/*
 * Binds one of eight row kinds (gender, topic, image style, GIF style, upload slot, credit pack,
 * IAP tool or feedback option), chosen once per adapter by viewType3. Each constructor fixes
 * viewType3 from the static type of its callback, or takes it directly as an Int.
 * createHeaderViewHolder inflates the layout for that kind, requires its child views and wraps
 * them in the matching holder class. onBindItem then casts the holder and items[position] to the
 * same branch's types and fills in views and click listeners. Both methods switch on the same
 * read-only value, so a holder made by one branch is always bound by that branch.
 */
package app.onboard

import telverel.TrackSelectionAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import app.alledor.callback.ClickAction
import app.alledor.callback.SwitchLambda
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import app.feedback2.FeedbackOption
import app.feedback2.OptionViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.pager.adapter.SubjectSelectionAdapter
import app.premium.IapToolViewHolder
import app.style.BindingHolder
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleVideoMoreAdapter
import app.subject.holder.SubjectPrimaryViewHolder
import com.brivaza.global.alledor.databinding.ItemCreditBinding
import com.brivaza.global.alledor.databinding.ItemGenderBinding
import app.ui.binding.ImageItemBinding
import com.brivaza.global.alledor.databinding.ItemTopicObBinding
import app.ui.binding.MoreStyleItemBinding
import com.brivaza.global.alledor.databinding.ItemReportBinding
import com.brivaza.global.alledor.databinding.ItemUploadImgBinding
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewbinding.ViewBindings
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.credit.CreditModel
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.ArrayList

/**
 * Every row in one instance is the same kind because viewType3 cannot change after construction,
 * so every list entry must fit that kind or the casts in onBindItem throw ClassCastException.
 */
class MultiTypeAdapter : TrackSelectionAdapter {
    /**
     * Row kind code: 0 gender, 1 topic, 2 image style, 3 GIF style, 4 upload slot, 5 credit pack,
     * 6 IAP tool; any other value selects feedback-option rows.
     */
    val viewType3: Int
    /**
     * Holds whichever callback object the constructor received, typed Any so that one field serves
     * every constructor; the Int constructor leaves it null.
     */
    var callback: Any? = null

    /**
     * The callback's static type picks the row kind: TopicPageCallback gives topic rows (1).
     */
    constructor(context: Context, mlist: List<*>, callback: TopicPageCallback) : super(mlist, context) {
        viewType3 = 1
        this.callback = callback
    }

    /**
     * An Onboarding2Fragment as callback selects gender rows (0).
     */
    constructor(context: Context, mlist: List<*>, callback: Onboarding2Fragment) : super(
        mlist,
        context
    ) {
        viewType3 = 0
        this.callback = callback
    }

    /**
     * A ChooseStyleDialogFragment.Callback selects image-style rows (2), which load each item's
     * full image.
     */
    constructor(context: Context, list: ArrayList<*>, callback: ChooseStyleDialogFragment.Callback) : super(list, context) {
        viewType3 = 2
        this.callback = callback
    }

    /**
     * A ListStyleVideoMoreAdapter.Callback selects GIF-style rows (3).
     */
    constructor(context: Context, list: ArrayList<*>, callback: ListStyleVideoMoreAdapter.Callback) : super(
        list,
        context
    ) {
        viewType3 = 3
        this.callback = callback
    }

    /**
     * A MultiImageFragment selects upload-slot rows (4), whose list may hold null entries that are
     * bound as empty slots.
     */
    constructor(context: Context, list: ArrayList<*>, callback: MultiImageFragment) : super(
        list,
        context
    ) {
        viewType3 = 4
        this.callback = callback
    }

    /**
     * The same activity serves as both context and callback, and selects IAP tool rows (6).
     */
    constructor(context: IAPSplashActivity, mlist: ArrayList<*>, callback: IAPSplashActivity) : super(
        mlist,
        context
    ) {
        viewType3 = 6
        this.callback = callback
    }

    /**
     * The caller chooses the kind directly and no callback is stored; this is the only constructor
     * that yields credit rows (5) or, with any value below 0 or above 6, feedback-option rows.
     */
    constructor(type: Int, context: Context, list: List<*>) : super(list, context) {
        viewType3 = type
    }

    /**
     * Fills the row at position according to viewType3. Branches 0, 1, 5, 6 and the default cast
     * the holder and throw on a mismatch, while branches 2, 3 and 4 return without binding
     * anything when the holder is not the expected class.
     */
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // One disk-cache policy is shared by the Glide loads in branches 2, 3 and 4.
        val style = DiskCacheStrategy.AUTOMATIC
        when (viewType3) {
            0 -> {
                holder as GenderViewHolder
                // items[position] must be a Gender, and the holder must be a GenderViewHolder,
                // which carries both the binding and the adapter later given to SwitchLambda.
                val item = items[position] as Gender
                val binding = holder.binding as ItemGenderBinding
                binding.apply {
                    // Both outcomes set a background, so a recycled row never keeps the previous
                    // item's selection look.
                    if (item.isSelect) {
                        binding.root.setBackgroundResource(R.drawable.bg_gender_select)
                    } else {
                        binding.root.setBackgroundResource(R.drawable.bg_gender_unselect)
                    }
                    tvGender.text = item.name
                    ivGender.setImageResource(item.icon)
                    // The listener is replaced on every bind so it captures this row's item rather
                    // than one left on a recycled view; SwitchLambda gets code 1, the holder's
                    // adapter and the item, and is then invoked with the clicked view.
                    binding.root.setOnSingleClickListener { SwitchLambda(1, holder.adapter, item)(it) }
                }
            }

            1 -> {
                val holder = holder as ChipAdapterHolder
                val item = items[position] as Topic
                val binding = holder.binding as ItemTopicObBinding
                binding.apply {
                    // show and hide are both applied so the check mark tracks isSelect after the
                    // view is recycled.
                    if (item.isSelect) {
                        ivSelect.show()
                    } else {
                        ivSelect.hide()
                    }
                    tvName.text = item.name
                    ivTopic.setImageResource(item.icon)
                    // Topic clicks pass code 2 together with the holder's parentAdapter and the
                    // item.
                    root.setOnSingleClickListener { SwitchLambda(2, holder.parentAdapter, item)(it) }

                }
            }

            2 -> {
                if (holder !is BindingHolder) return
                val item = items[position] as StyleImgToImgItem
                val binding = holder.binding
                // The holder's adapter's host is the Glide context; the !! throws
                // NullPointerException if the holder has no adapter.
                val context = holder.adapter!!.host
                // Margins are adjusted on every bind so position 0 gets its spacing and reused
                // rows lose it.
                setRowMargins(binding, context, position)
                binding.tvStyleName.text = item.name
                // dontAnimate and dontTransform show the full image without a crossfade or Glide
                // transformations; skipMemoryCache(false) keeps the memory cache in use alongside
                // the AUTOMATIC disk policy.
                Glide.with(context).load(item.full).dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(style)
                    .skipMemoryCache(false)
                    .into(binding.ivStyle)
                // A tap on the row root passes code 10, the holder's adapter and this item to
                // SwitchLambda.
                binding.rootView.setOnSingleClickListener { SwitchLambda(10, holder.adapter, item)(it) }
            }

            3 -> {
                if (holder !is BindingHolder) return
                val item = items[position] as StyleBraraRelItem
                val binding = holder.binding
                val context = holder.adapter!!.host
                setRowMargins(binding, context, position)
                binding.tvStyleName.text = item.name
                // asGif decodes item.gif as an animated GIF rather than a still image; caching is
                // the same as in branch 2.
                Glide.with(context).asGif()
                    .load(item.gif)
                    .dontTransform()
                    .diskCacheStrategy(style)
                    .skipMemoryCache(false)
                    .into(binding.ivStyle)
                // Clicks pass code 15, where image-style rows pass 10.
                binding.rootView.setOnSingleClickListener { SwitchLambda(15, holder.adapter, item)(it) }
            }

            4 -> {
                // Upload slots are bound through a holder class named SubjectSelectionAdapter; any
                // other holder leaves the row as it was.
                if (holder !is SubjectSelectionAdapter) return
                val item = items[position]
                val binding = holder.binding
                val context = holder.adapter.host

                // A null entry is an empty slot and is passed to setEmptyState with true, and no
                // image is loaded. An AlbumObject clears that state and loads its path, showing
                // R.drawable.nophotos while loading and on failure. An item of any other type
                // changes neither.
                if (item == null) {
                    holder.setEmptyState(position, true)
                } else if (item is AlbumObject) {
                    holder.setEmptyState(position, false)
                    Glide.with(context).load(item.path).dontAnimate()
                        .diskCacheStrategy(style)
                        .dontTransform()
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.nophotos)
                        .error(R.drawable.nophotos)
                        .into(binding.ivImg)
                }
                // Both listeners are set for every slot, whether empty or not, and capture
                // position at bind time; code 4 goes with a tap on the row, and code 5 with the
                // close button, which also receives the holder.
                binding.root.setOnSingleClickListener(ClickAction(item, holder.adapter, position, 4))
                binding.ibClose.setOnSingleClickListener(ClickAction(holder, position, holder.adapter, 5))
            }

            5 -> {
                holder as SubjectPrimaryViewHolder
                val item = items[position] as CreditModel
                val binding = holder.binding as ItemCreditBinding
                binding.apply {
                    // The coin count is shown as a decimal string, so 100 becomes "100"; the price
                    // text comes from ProxPurchase for the pack's idIAP.
                    tvCoin.text = item.coin.toString()
                    tvPrice.text = ProxPurchase.getPrice(item.idIAP)
                    // The label is "+" followed by the number, so a bonus of 50 shows "+50"; it is
                    // hidden only when the bonus is exactly 0.
                    tvBonus.text = "+${item.bonus}"
                    if (item.bonus == 0) {
                        tvBonus.hide()
                    } else {
                        tvBonus.show()
                    }
                    // The selected state comes from the model, so a recycled row shows the right
                    // pack.
                    root.isSelected = item.isSelected
                    // Single choice: a tap clears isSelected on every item of the holder's
                    // listener, marks this pack, and then notifyDataSetChanged rebinds all rows so
                    // only this one appears selected. Every item there must be a CreditModel or
                    // the cast throws. This row uses setOnClickListener rather than
                    // setOnSingleClickListener.
                    root.setOnClickListener {
                        holder.listener.items.forEach { (it as CreditModel).isSelected = false }
                        item.isSelected = true
                        holder.listener.notifyDataSetChanged()
                    }
                }
            }

            6 -> {
                holder as IapToolViewHolder
                val item = items[position] as IAPTool
                val binding = holder.binding as ImageItemBinding
                binding.apply {
                    // image.isSelected mirrors isSelect on every bind, so the view's selected
                    // state follows the model.
                    image.setImageResource(item.icon)
                    image.isSelected = item.isSelect
                    // Tool clicks pass code 24 with the holder's adapter.
                    rootLayout.setOnSingleClickListener { SwitchLambda(24, holder.adapter, item)(it) }
                }
            }

            else -> {
                // Any other viewType3 binds feedback options: the holder must be an
                // OptionViewHolder and the item a FeedbackOption.
                holder as OptionViewHolder
                val item = items[position] as FeedbackOption
                val binding = holder.binding as ItemReportBinding
                binding.apply {
                    tvTitle.text = item.title
                    // The check icon is chosen from selected on every bind; clicks pass code 25
                    // with the holder's option rather than an adapter.
                    ivCheck.setImageResource(if (item.selected) R.drawable.ic_check_report else R.drawable.ic_uncheck_report)
                    root.setOnSingleClickListener { SwitchLambda(25, holder.option, item)(it) }
                }
            }
        }
    }

    /**
     * Builds the holder for viewType3's kind. Layouts are inflated with viewGroup and attachToRoot
     * false, so the view gets the parent's layout params without being added to it, as
     * RecyclerView requires. Any findChildViewById result that comes back null throws a
     * NullPointerException naming the missing id at creation time, before binding.
     */
    override fun createHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return when (viewType3) {
            0 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_gender, viewGroup, false)
                // cl_item must exist even though only the root, the icon and the text go into the
                // binding.
                val clItem: ConstraintLayout = ViewBindings.findChildViewById(itemView, R.id.cl_item)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.cl_item)}")
                val ivGender: ImageView = ViewBindings.findChildViewById(itemView, R.id.iv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_gender)}")
                val tvGender: TextView = ViewBindings.findChildViewById(itemView, R.id.tv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_gender)}")
                // The inflated root must be a ConstraintLayout or the cast throws
                // ClassCastException; the same holds for branches 1, 3, 4, 5 and 6.
                return GenderViewHolder(
                    this,
                    ItemGenderBinding(
                        (itemView as ConstraintLayout),
                        ivGender,
                        tvGender
                    )
                )
            }

            1 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_topic_ob, viewGroup, false)
                val ivSelect: ShapeableImageView = ViewBindings.findChildViewById(itemView, R.id.iv_select)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_select)}")
                val ivTopic: ShapeableImageView = ViewBindings.findChildViewById(itemView, R.id.iv_topic)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_topic)}")
                val tvName: TextView = ViewBindings.findChildViewById(itemView, R.id.tv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_gender)}")
                return ChipAdapterHolder(
                    this,
                    ItemTopicObBinding(
                        (itemView as ConstraintLayout),
                        ivSelect,
                        ivTopic,
                        tvName
                    )
                )
            }

            2 -> {
                // Image-style rows are built by MoreStyleItemBinding.inflate with viewGroup
                // instead of manual view lookups.
                return BindingHolder(
                    this,
                    MoreStyleItemBinding.inflate(
                        LayoutInflater.from(host),
                        viewGroup
                    )
                )
            }

            3 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.layout_item_video_more_style, viewGroup, false)
                // guideline2 and iv_fade must exist in the layout but are not passed on; the
                // binding receives the root, the style image, the name text and the constant 1.
                val guideline: Guideline? = ViewBindings.findChildViewById(itemView, R.id.guideline2)
                guideline ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        itemView.resources.getResourceName(
                            R.id.guideline2
                        )
                    }"
                )
                val ivFade: ShapeableImageView =
                    ViewBindings.findChildViewById(itemView, R.id.iv_fade) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.resources.getResourceName(
                                R.id.iv_fade
                            )
                        }"
                    )
                val ivStyle: ShapeableImageView =
                    ViewBindings.findChildViewById(itemView, R.id.iv_style) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.resources.getResourceName(
                                R.id.iv_style
                            )
                        }"
                    )
                val tvStyleName: TextView? = ViewBindings.findChildViewById(itemView, R.id.tv_style_name)
                tvStyleName ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        itemView.resources.getResourceName(
                            R.id.tv_style_name
                        )
                    }"
                )
                return BindingHolder(
                    this,
                    MoreStyleItemBinding(
                        itemView as ConstraintLayout,
                        ivStyle,
                        tvStyleName,
                        1
                    )
                )
            }

            4 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_upload_img, viewGroup, false)
                // All four child views are required and all are passed into ItemUploadImgBinding
                // with the root.
                val ibClose: AppCompatImageButton = ViewBindings.findChildViewById(itemView, R.id.ib_close)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ib_close)}")
                val ivImg: AppCompatImageView = ViewBindings.findChildViewById(itemView, R.id.iv_img)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_img)}")
                val llAddSubject: LinearLayout = ViewBindings.findChildViewById(itemView, R.id.llAddSubject)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.llAddSubject)}")
                val llUploadImg: LinearLayout = ViewBindings.findChildViewById(itemView, R.id.llUploadImg)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.llUploadImg)}")
                return SubjectSelectionAdapter(
                    this,
                    ItemUploadImgBinding(
                        itemView as ConstraintLayout,
                        ibClose,
                        ivImg,
                        llAddSubject,
                        llUploadImg
                    )
                )
            }

            5 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_credit, viewGroup, false)
                // llCoin must be present even though the binding takes only the root and the three
                // text views.
                val llCoin: LinearLayout? = ViewBindings.findChildViewById(itemView, R.id.llCoin)
                llCoin ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        itemView.resources.getResourceName(
                            R.id.llCoin
                        )
                    }"
                )
                val tvBonus: AppCompatTextView = ViewBindings.findChildViewById(itemView, R.id.tvBonus)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.resources.getResourceName(
                                R.id.tvBonus
                            )
                        }"
                    )
                val tvCoin: AppCompatTextView = ViewBindings.findChildViewById(itemView, R.id.tvCoin)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.resources.getResourceName(
                                R.id.tvCoin
                            )
                        }"
                    )
                val tvPrice: AppCompatTextView = ViewBindings.findChildViewById(itemView, R.id.tvPrice)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.resources.getResourceName(
                                R.id.tvPrice
                            )
                        }"
                    )
                return SubjectPrimaryViewHolder(
                    this,
                    ItemCreditBinding(
                        itemView as ConstraintLayout,
                        tvBonus,
                        tvCoin,
                        tvPrice
                    )
                )
            }

            6 -> {
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_tool_iap, viewGroup, false)
                // Only the tool image is looked up; the holder receives it wrapped together with
                // the root.
                val ivTool: ImageView = ViewBindings.findChildViewById(itemView, R.id.iv_tool) ?: throw NullPointerException(
                    "Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_tool)}"
                )
                return IapToolViewHolder(
                    this,
                    ImageItemBinding(
                        itemView as ConstraintLayout,
                        ivTool
                    )
                )
            }
            else -> {
                // This branch mirrors onBindItem's else branch, so every viewType3 outside 0 to 6
                // gets report rows; the root of this layout must be a LinearLayout.
                val itemView = LayoutInflater.from(host)
                    .inflate(R.layout.item_report, viewGroup, false)
                val ivCheck: AppCompatImageView = ViewBindings.findChildViewById(itemView, R.id.ivCheck)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.ivCheck)}")
                val tvTitle: AppCompatTextView = ViewBindings.findChildViewById(itemView, R.id.tvTitle) ?: throw NullPointerException(
                    "Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvTitle)}"
                )
                return OptionViewHolder(
                    this,
                    ItemReportBinding(
                        itemView as LinearLayout,
                        ivCheck,
                        tvTitle
                    )
                )
            }
        }
    }

    /**
     * Only the first row gets equal start and end margins; a recycled first row goes back to the
     * layout's own direction and margins. getDimension returns pixels as a float and toInt
     * truncates, so 27.6f becomes 27.
     */
    private fun setRowMargins(binding: MoreStyleItemBinding, context: Context, position: Int) {
        val margin = if (position == 0) context.resources.getDimension(R.dimen.size_text_10sdp).toInt() else 0
        // The row's params must be MarginLayoutParams, otherwise the cast throws
        // ClassCastException.
        val layoutParams = binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
        binding.rootView.layoutDirection =
            if (position == 0) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_INHERIT
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        // Assigning the params back makes the view request a new layout, so the changed margins
        // and direction take effect.
        binding.rootView.layoutParams = layoutParams
    }
}
