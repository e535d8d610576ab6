package com.brivaza.global.alledor.util.wrapper

class Event<out T>(private val content: Any?) {
    private var hasBeenHandled: Boolean = false

    /**
     * The first call returns the content; every later call returns null.
     */
    fun getContentIfNotHandled(): Any? {
        return if (hasBeenHandled) {
            null // Event has been handled
        } else {
            hasBeenHandled = true
            return content // Mark as handled and return the content
        }
    }

    /**
     * The content, whether or not it has been handled.
     */
    fun peek(): Any? = content
}
