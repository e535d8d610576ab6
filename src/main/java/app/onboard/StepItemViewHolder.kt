package app.onboard

import com.brivaza.global.alledor.databinding.ItemLoadingStepBinding
import telverel.BaseViewHolder

/**
 * A loading-step row of the prepare screen.
 */
class StepItemViewHolder(binding: ItemLoadingStepBinding) : BaseViewHolder(binding)
