/*
 * Declares an empty class that has no members or behavior.
 */
package com.brivaza.global.alledor.util

class DeviceIdUtils
