/*
 * Keeps a credit balance in Hawk under CREDIT_KEY, starting at 0, and both add and deduct read the
 * balance and then write it back.
 */
package com.brivaza.global.alledor.util

import com.orhanobut.hawk.Hawk

object CreditUtils {

    /**
     * No lower bound is applied, so deducting more than the balance stores a negative number.
     */
    fun deductCredits(number: Int) {
        Hawk.put(
            CREDIT_KEY, getCredits() - number
        )
    }

    fun getCredits(): Int {
        return Hawk.get(
            CREDIT_KEY, 0
        ) as Int
    }

    fun addCredits(number: Int) {
        Hawk.put(
            CREDIT_KEY, getCredits() + number
        )
    }
}
