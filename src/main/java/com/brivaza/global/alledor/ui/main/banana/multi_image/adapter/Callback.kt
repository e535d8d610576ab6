/*
 * Declares an empty marker interface with no members to implement.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image.adapter

interface Callback
