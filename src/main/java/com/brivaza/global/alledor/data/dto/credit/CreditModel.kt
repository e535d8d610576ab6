/*
 * Holds one coin purchase option and its bonus, plus a mutable selection flag.
 */
package com.brivaza.global.alledor.data.dto.credit

class CreditModel(val idIAP: String, val coin: Int, val bonus: Int, var isSelected: Boolean = false)
