/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.google.ads.pro.aes

class AESAlgorithm
