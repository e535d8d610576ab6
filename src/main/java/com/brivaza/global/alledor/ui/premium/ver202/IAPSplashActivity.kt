/*
 * Runs a subscription paywall. initListeners builds an ExoPlayer, preselects the yearly plan,
 * builds the list of seven tools and starts cycling through their preview clips. initViews wires
 * the close, plan, legal, restore and continue controls to listener objects. playToolVideo plays
 * one tool's clip and shows its name; when the clip ends, it calls itself with the next index and
 * wraps round to the first. selectPlan keeps one plan card highlighted and picks the continue
 * label. The player is created in initListeners and released in onDestroy.
 */
package com.brivaza.global.alledor.ui.premium.ver202

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapV203
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import iapsplash.PlanClickListener
import iapsplash.PlaybackListener
import iapsplash.SplashActionListener
import java.io.File
import com.brivaza.global.alledor.databinding.ActivityIapSplashBinding
import com.brivaza.global.alledor.ui.premium.ver202.adapter.IAPToolAdapter
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.setOnSingleClickListener

class IAPSplashActivity() : BaseIAPActivity<ActivityIapSplashBinding>() {
    /**
     * Starts as "yearlysub", the same id bound to the yearly card in initListeners.
     */
    var selectedProductId = "yearlysub"
    lateinit var player: ExoPlayer
    var adapter: IAPToolAdapter? = null
    /**
     * Holds the tools in the same order as the video names passed to playToolVideo, so tools[i] is
     * the tool whose clip is listVideo[i].
     */
    var tools: ArrayList<IAPTool> = arrayListOf()
    override fun initViews2() {

    }

    /**
     * Plan cards share PlanClickListener (0 weekly, 1 yearly), which also gets the binding. The
     * other controls share SplashActionListener: 0 close, 1 terms, 2 privacy, 3 restore, 4
     * continue.
     */
    override fun initViews() {
        binding.apply {
            ibClose.setOnSingleClickListener(SplashActionListener(this@IAPSplashActivity,0))
            iapWeekly.setOnSingleClickListener(PlanClickListener(this@IAPSplashActivity,binding,0))
            iapYearly.setOnSingleClickListener(PlanClickListener(this@IAPSplashActivity,binding,1))
            tvTermOfUse.setOnSingleClickListener(SplashActionListener(this@IAPSplashActivity,1))
            tvAppPrivacy.setOnSingleClickListener(SplashActionListener(this@IAPSplashActivity,2))
            tvRestore.setOnSingleClickListener(SplashActionListener(this@IAPSplashActivity,3))

            btContinue.setOnSingleClickListener(SplashActionListener(this@IAPSplashActivity,4))
        }
    }

    /**
     * pos must be a valid index into both listVideo and tools. An empty list returns before the
     * title or the player is touched.
     */
    fun playToolVideo(v : PlayerView, listVideo : ArrayList<String>, pos : Int){
        var index = pos
        if(listVideo.isNullOrEmpty()) return
        val path = listVideo[index]
        binding.tvTitle.text = tools[index].name
        // Moves on to the next tool's video once the current one has ended
        val playNext = {
            index = (index + 1) % listVideo.size
            playToolVideo(v, listVideo, index)
        }
        // Uri.fromFile needs a real file, so the asset "<name>.mp4" is copied into cacheDir on
        // first use, and later calls reuse that copy.
        val fileName = path + ".mp4"
        val file = File(cacheDir, fileName)
        if (!file.exists()) {
            assets.open(fileName).use { ipstream ->
                file.outputStream().use { oputStrem ->
                    ipstream.copyTo(oputStrem)
                }
            }
        }
        val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
        // setMediaItem replaces whatever the single player held, so each call switches it to the
        // new clip.
        player.setMediaItem(mediaItem)
        player.prepare()
        // playNext is handed to PlaybackListener. With 7 clips, index 6 moves to (6 + 1) % 7 = 0,
        // so playback cycles through every tool without end.
        val listener = PlaybackListener(playNext,this)
        player.addListener(listener)
        player.play()
    }
    override fun initListeners() {
        // Decoder fallback lets playback try another decoder if the first one fails to initialise,
        // and extension renderers are preferred over the platform ones.
        val renderFactory = DefaultRenderersFactory(this)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        player = ExoPlayer.Builder(this, renderFactory).build()
        binding.playerView.player = player
        // Repeat is off so each clip ends instead of looping, which lets the end-of-clip step move
        // on to the next tool.
        player.repeatMode = Player.REPEAT_MODE_OFF
        (binding.iapYearly as CustomItemIapV203).bindPlan("yearlysub")
        // The yearly plan is bound and highlighted before any tap, matching the initial
        // selectedProductId.
        selectPlan(binding.iapYearly as CustomItemIapV203)

        val aiFigure = getString(R.string.ai_figure)
        // Each IAPTool pairs a label, an icon and the base name of its clip in assets; the fourth
        // argument is given only for the first tool.
        val tool = IAPTool(aiFigure, R.drawable.ic_tool_iap_1,"aifigure",true)
        val aiVideo = getString(R.string.ai_video)
        val tool2 = IAPTool(aiVideo, R.drawable.ic_tool_iap_2,"aivideo")
        val i2a = getString(R.string.image_to_art)
        val tool3 = IAPTool(i2a, R.drawable.ic_tool_iap_3,"i2a")
        val t2a = getString(R.string._text_to_image)
        val tool4 = IAPTool(t2a, R.drawable.ic_tool_iap_4,"t2a")
        val hairstyle = getString(R.string.hairstyle)
        val tool5 = IAPTool(hairstyle, R.drawable.ic_tool_iap_5,"hairstyle")
        val enhance = getString(R.string.ai_enhance)
        val tool6 = IAPTool(enhance, R.drawable.ic_tool_iap_6,"enhance")
        val faceAging = getString(R.string.face_aging)
        val tool7 = IAPTool(faceAging, R.drawable.ic_tool_iap_7,"faceaging")
        tools = arrayListOf(tool, tool2, tool3,
            tool4, tool5, tool6, tool7)
        adapter = IAPToolAdapter(this, tools, this)
        // Starts at index 0, so the first clip and title shown are those of the first tool in the
        // list.
        playToolVideo(binding.playerView,tools.map { it.nameVideo } as ArrayList<String>,0)
        binding.rcvTools.adapter = adapter
        // Pads the close button's top by the system bars' height so it sits below them. Returning
        // the insets unchanged lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
    }

    /**
     * Clears the highlight on both cards first, so only v stays selected whatever was chosen
     * before.
     */
    fun selectPlan(v: CustomItemIapV203) {
        (binding.iapYearly as CustomItemIapV203).applySelectedStyle(false)
        (binding.iapWeekly as CustomItemIapV203).applySelectedStyle(false)
        v.applySelectedStyle(true)

        // Compares against the yearly card itself. Only that card gets the discount label, and any
        // other card, here the weekly one, gets the plain continue text.
        if (v == binding.iapYearly) {
            binding.btContinue.text = getString(R.string.continue_with_90_off)
        } else {
            binding.btContinue.text = getString(R.string.continue1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // player is lateinit and set in initListeners, so this throws if the screen is destroyed
        // before that ran.
        player.release()
    }

    override fun createBinding(): ActivityIapSplashBinding {
        // id follows each lookup, so a missing view ends the run block with null and the thrown
        // message names it. bt_continue is looked up first, which is why id starts there.
        val view = layoutInflater.inflate(R.layout.activity_iap_splash, null, false)
        var id = R.id.bt_continue
        val splashBinding = run {
            val btContinue = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@run null
            id = R.id.clContent
            if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? == null) return@run null
            id = R.id.cl_iap_item
            if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? == null) return@run null
            id = R.id.iap_weekly
            val iapWeekly = ViewBindings.findChildViewById<View>(view, id) as CustomItemIapV203? ?: return@run null
            id = R.id.iap_yearly
            val iapYearly = ViewBindings.findChildViewById<View>(view, id) as CustomItemIapV203? ?: return@run null
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageButton? ?: return@run null
            id = R.id.include_feature
            // The include only has to exist to pass the lookup. The cast below throws
            // ClassCastException, rather than the missing-view error, when its root is another
            // type.
            val includeFeature = ViewBindings.findChildViewById<View>(view, id) ?: return@run null
            // The included layout's root has to be a ConstraintLayout
            includeFeature as ConstraintLayout
            id = R.id.iv_fade
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? == null) return@run null
            id = R.id.ll_iap_desc
            if (ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? == null) return@run null
            id = R.id.playerView
            val playerView = ViewBindings.findChildViewById<View>(view, id) as PlayerView? ?: return@run null
            id = R.id.rcv_tools
            val rcvTools = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run null
            id = R.id.tv_app_privacy
            val tvAppPrivacy = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run null
            id = R.id.tv_cancel_anytime
            if (ViewBindings.findChildViewById<View>(view, id) as TextView? == null) return@run null
            id = R.id.tv_restore
            val tvRestore = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run null
            id = R.id.tv_term_of_use
            val tvTermOfUse = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run null
            id = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run null
            id = R.id.view_space_top
            // viewSpaceTop may be any View type; it only has to be present.
            val viewSpaceTop: View = ViewBindings.findChildViewById<View>(view, id) ?: return@run null
            ActivityIapSplashBinding(
                view as ConstraintLayout, btContinue, iapWeekly, iapYearly, ibClose, playerView, rcvTools,
                tvAppPrivacy, tvRestore, tvTermOfUse, tvTitle, viewSpaceTop
            )
        }
        // On failure, id still holds the last view looked up, which is the missing one.
        if (splashBinding != null) return splashBinding
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
