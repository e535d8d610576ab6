/*
 * Mirrors TokenResponse field for field: access_token and token_type are parcelled in that order
 * and read back by position in the Parcel constructor.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class TokenType(
    val access_token: String,
    val token_type: String,
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string in either slot throws instead of
     * producing a TokenType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return "TokenType(access_token=$access_token, token_type=$token_type)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenType> {
        override fun createFromParcel(parcel: Parcel): TokenType {
            return TokenType(parcel)
        }

        override fun newArray(size: Int): Array<TokenType?> {
            return arrayOfNulls(size)
        }
    }
}
