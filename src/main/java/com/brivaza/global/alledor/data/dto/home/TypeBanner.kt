/*
 * Lists the banner kinds; BannerTool parcels each one by its constant name.
 */
package com.brivaza.global.alledor.data.dto.home

enum class TypeBanner {
    IMAGE,
    HAIR_STYLE,
    TEXT_TO_IMAGE,
    AI_LOGO,
    AI_SIGNATURE
}
