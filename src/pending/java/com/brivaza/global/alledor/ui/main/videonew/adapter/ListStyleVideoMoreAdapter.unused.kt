// Lines of ListStyleVideoMoreAdapter that need views its binding lacks and obfuscated Glide calls; nothing in the program
// constructs this adapter (the video screens use their own style lists), so they are cut out verbatim instead of being
// fed; they wait here (README).

// imports used only by these lines
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

// from bindItem()
            tvStyleName.text = style.name
            Glide.with(context)
                .asGif()
                .load(style.gif)
                .N()
                .k()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .x(false)
                .into(this.ivStyle)

