/*
 * A marker interface with no members, which AskSavePhotoDialogFragment implements.
 */
package com.brivaza.global.alledor.ui.main.aisignature.dialog

interface ShowAdsSuccess
