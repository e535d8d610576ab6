/*
 * Holds an access token and its token type as a Parcelable value object. writeToParcel stores
 * access_token and then token_type, and the Parcel constructor reads them back in that same order,
 * since a Parcel keeps no field names.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcel
import android.os.Parcelable

data class TokenResponse(
    val access_token: String,
    val token_type: String
) : Parcelable {
    /**
     * A null string in either slot makes the !! throw instead of building a TokenResponse.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return "TokenResponse(access_token=$access_token, token_type=$token_type)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            return TokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
