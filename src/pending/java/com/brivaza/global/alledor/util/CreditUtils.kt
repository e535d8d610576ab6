package com.brivaza.global.alledor.util

import com.orhanobut.hawk.Hawk

object CreditUtils {

    /**
     * Passes the current balance minus number, with no floor, so the result can go negative.
     */
    fun deductCredits(number: Int) {
        Hawk.b(
            getCredits() - number, CREDIT_KEY
        )
    }

    fun getCredits(): Int {
        return Hawk.a.b(
            0, CREDIT_KEY
        ) as Int
    }

    fun addCredits(number: Int) {
        Hawk.b(
            getCredits() + number, CREDIT_KEY
        )
    }
}
