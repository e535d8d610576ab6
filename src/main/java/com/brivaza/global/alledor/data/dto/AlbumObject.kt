/*
 * Mutable, Parcelable description of an album, so it can be passed between Android components and
 * edited in place.
 */
package com.brivaza.global.alledor.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so == compares references, not fields.
 */
@Parcelize
class AlbumObject(
    var idAlbum: String,
    var nameAlbum: String,
    var path: String,
    var status: Boolean,
    var imageLength: Int,
    var selectPos: Int? = null,
    var avatar: String? = null,
    var isSample: Boolean? = false,
    var isCamera: Boolean = false,
    var time: Long? = 0,
) : Parcelable
