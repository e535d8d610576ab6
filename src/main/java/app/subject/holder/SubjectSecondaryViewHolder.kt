/*
 * Wraps an ItemFaqChildBinding row and keeps the owning MultiTypeAdapter2 as its listener.
 */
package app.subject.holder

import telverel.BaseViewHolder
import app.onboard.MultiTypeAdapter2
import com.brivaza.global.alledor.databinding.ItemFaqChildBinding

class SubjectSecondaryViewHolder(
    val listener: MultiTypeAdapter2,
    binding: ItemFaqChildBinding,
) : BaseViewHolder(binding)
