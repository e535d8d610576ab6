/*
 * Supplies CreationExtras for an activity-scoped view model: the optional producer's extras when
 * one is given, else the activity's defaults.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasLambda(
    private val previousExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        previousExtrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
