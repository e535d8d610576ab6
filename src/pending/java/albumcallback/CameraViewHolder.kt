package albumcallback

import telverel.BaseViewHolder
import app.ui.binding.SingleLayoutBinding

/**
 * Holder for the camera tile; the adapter attaches its click listener in onBindViewHolder.
 */
class CameraViewHolder(
    val adapter: AlbumAdapter,
    binding: SingleLayoutBinding
) : BaseViewHolder(binding)
