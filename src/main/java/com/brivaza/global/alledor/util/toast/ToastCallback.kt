package com.brivaza.global.alledor.util.toast

/**
 * Declares no members; implementing it adds no behaviour.
 */
interface ToastCallback
