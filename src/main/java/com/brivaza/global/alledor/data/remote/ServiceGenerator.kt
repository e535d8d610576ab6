package com.brivaza.global.alledor.data.remote

private const val contentType = "Content-Type"

private const val contentTypeValue = "application/json"

/**
 * Connect and read timeouts are kept equal at 60.
 */
private const val timeoutConnect = 60

private const val timeoutRead = 60
