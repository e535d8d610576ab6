package app.onboard

import com.brivaza.global.alledor.databinding.ItemPageObNoadsBinding
import telverel.BaseViewHolder

/**
 * A page of the no-ads onboarding; the owning adapter gives the context for image loads.
 */
class NoAdsPageViewHolder(val parentAdapter: MultiTypeAdapter2, binding: ItemPageObNoadsBinding) : BaseViewHolder(binding)
