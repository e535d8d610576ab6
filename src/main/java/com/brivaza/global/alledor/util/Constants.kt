/*
 * Holds the Hawk storage key that CreditUtils uses for the credit balance.
 */
package com.brivaza.global.alledor.util

const val CREDIT_KEY = "credit_coin"
