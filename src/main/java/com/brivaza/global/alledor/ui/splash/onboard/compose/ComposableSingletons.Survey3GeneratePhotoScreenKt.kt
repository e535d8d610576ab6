/*
 * Supplies a Coil subcompose loading slot. While the painter is in the Loading state, a small
 * purple spinner is centered in a box that fills all the space given to the image.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Loading placeholder shown while the generated photo is being fetched
val generatePhotoLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner stays 20dp whatever the image size, because only the surrounding Box fills
        // the space.
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color(0xFF8B5CF6))
    }
}
