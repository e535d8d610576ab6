/*
 * Holder for camera entries; keeps the adapter so taps can reach its callback.
 */
package albumcallback

import telverel.BaseViewHolder
import com.brivaza.global.alledor.databinding.ItemCameraBinding

class CameraViewHolder(
    val adapter: AlbumAdapter,
    binding: ItemCameraBinding
) : BaseViewHolder(binding)
