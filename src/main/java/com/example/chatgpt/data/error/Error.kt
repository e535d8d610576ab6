/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.example.chatgpt.data.error

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Error
