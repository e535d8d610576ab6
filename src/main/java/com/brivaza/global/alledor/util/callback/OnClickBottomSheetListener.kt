/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.brivaza.global.alledor.util.callback

interface OnClickBottomSheetListener
