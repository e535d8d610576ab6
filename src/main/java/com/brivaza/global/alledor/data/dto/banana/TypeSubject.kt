/*
 * Lists the two value kinds a subject entry can carry: coins or premium.
 */
package com.brivaza.global.alledor.data.dto.banana

enum class TypeSubject {
    COIN,
    PREMIUM
}
