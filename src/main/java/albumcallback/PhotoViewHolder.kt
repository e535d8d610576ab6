/*
 * Holder for photo entries; keeps the adapter for selectAlbum and exposes binding for
 * onBindViewHolder.
 */
package albumcallback

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.ItemPhotoBinding

class PhotoViewHolder(
    val adapter: AlbumAdapter,
    val binding: ItemPhotoBinding
) : RecyclerView.ViewHolder(binding.root)
