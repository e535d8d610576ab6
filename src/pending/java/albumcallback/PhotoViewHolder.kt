package albumcallback

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSelectableItemBinding

/**
 * Holder for a photo tile; keeps the typed binding used for the thumbnail and selection mark.
 */
class PhotoViewHolder(
    val adapter: AlbumAdapter,
    val binding: BaseSelectableItemBinding
) : RecyclerView.ViewHolder(binding.root)
