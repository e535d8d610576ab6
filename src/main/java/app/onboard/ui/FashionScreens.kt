/*
 * Builds the Compose screens of a photo generation flow, with GenerateScreen as the entry point
 * that picks what to show from the state of a Resource<AIFashionResponse>. A Success shows
 * PreviewScreen with the returned image URL, a DataError shows ResultScreen, and any other state
 * shows the ratio picker, with AnalyzingScreen laid over it while the state is Loading. The only
 * state held here is the chosen ratio label and the progress values of the loading animation.
 * Every navigation step and request leaves through the callbacks the caller passes in.
 * AnalyzingScreen feeds a 0 to 100 value into WaveProgress, and RatioChip draws one ratio option.
 */
package app.onboard.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboard.theme.AppFontFamily
import app.onboard.theme.glowShadow
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin

// Define the Gradient
val GradientBrush = Brush.linearGradient(
    listOf(
        Color(0xFF7E2BFE),
        Color(0xFFE358FF)
    )
)

/**
 * Generate Photo Screen
 */
@Composable
fun GenerateScreen(
    modifier: Modifier = Modifier,
    bitmapReady: Any?,
    onBackClick: () -> Unit,
    onOpenGalleryClick: (String) -> Unit,
    response: Resource<AIFashionResponse>,
    onDownloadClick: () -> Unit,
    onCloseNonePreview: () -> Unit,
    onReGenerate: () -> Unit,
    onGenerateClick: () -> Unit
) {
    // The handler is registered before the early returns below, so it stays active while the
    // preview and error screens are shown as well. It swallows the back press during Loading; in
    // every other state it calls onDownloadClick rather than onBackClick.
    BackHandler(enabled = true) {
        if (response is Resource.Loading) return@BackHandler
        onDownloadClick()
    }

    // A Success replaces the whole picker. The image URL is read through two nullable data levels,
    // so a missing body or image passes null and PreviewScreen shows its grey placeholder.
    // onGenerateClick becomes the preview's auto-close callback.
    if (response is Resource.Success) {
        PreviewScreen(response.data?.data?.image, onDownloadClick, onGenerateClick)
        return
    }

    // On DataError, onDownloadClick becomes the error screen's close action and onCloseNonePreview
    // becomes its re-generate action.
    if (response is Resource.DataError) {
        ResultScreen(onDownloadClick, onCloseNonePreview)
        return
    }

    // The remember call sits after the early returns, so this label is kept only while the picker
    // path is composed. Once a Success or DataError has taken over, it starts again at "3:4".
    var selectedRatio by remember { mutableStateOf("3:4") }

    // Each entry pairs the label passed to onOpenGalleryClick with the width and height parts used
    // for the card and chip shapes. The list is rebuilt on each recomposition, and ratios[1] below
    // depends on "3:4" staying second.
    val ratios = listOf(
        RatioData("1:1", 1f, 1f),
        RatioData("3:4", 3f, 4f),
        RatioData("4:3", 4f, 3f),
        RatioData("9:16", 9f, 16f),
        RatioData("16:9", 16f, 9f)
    )

    // Loading blurs the picker by 26dp, disables the back icon, ratio chips and generate button,
    // and shows the AnalyzingScreen overlay.
    val isLoading = response is Resource.Loading

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Background
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0F061A))
                .then(if (isLoading) Modifier.blur(26.dp) else Modifier)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // The back icon calls onBackClick, which differs from the system back handler
                // above, and it ignores taps while loading.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_1),
                    contentDescription = "Back",
                    tint = Color.White,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickable(enabled = !isLoading) { onBackClick() }
                )
                Text(
                    text = stringResource(id = R.string.text_generate_photo),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            Spacer(Modifier.height(24.dp))

            // Falls back to the 3:4 entry when the selection is unknown
            val currentRatio = ratios.find { it.label == selectedRatio } ?: ratios[1]
            // The Image Card
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {

                // The card takes its shape from the selected ratio as width over height, for
                // example 3f / 4f = 0.75, so "9:16" gives about 0.56 and a tall card. Any non-null
                // model is handed straight to Coil; null shows a flat grey box of the same shape.
                if (bitmapReady != null) {
                    AsyncImage(
                        model = bitmapReady,
                        contentDescription = "Selected photo",
                        modifier = Modifier
                            .aspectRatio(currentRatio.widthRatio / currentRatio.heightRatio)
                            .clip(RoundedCornerShape(16.dp))
                    )
                }else {
                    Image(
                        painter = ColorPainter(Color(0xFFE0E0E0)),
                        contentDescription = "Sample generated photo",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .aspectRatio(currentRatio.widthRatio / currentRatio.heightRatio)
                            .clip(RoundedCornerShape(16.dp))
                    )
                }

            }

            Spacer(Modifier.height(20.dp))

            // The Ratio Selector
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A tap only changes selectedRatio when not loading, because RatioChip's own
                // clickable has no enabled flag.
                items(ratios) { ratio ->
                    RatioChip(
                        text = ratio.label,
                        isSelected = selectedRatio == ratio.label,
                        widthRatio = ratio.widthRatio,
                        heightRatio = ratio.heightRatio,
                        onClick = { if (!isLoading) selectedRatio = ratio.label }
                    )
                }
            }

            Spacer(Modifier.height(32.dp))

            // The Generate Button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                    .height(50.dp)
                    .border(
                        width = 1.5.dp,
                        color = Color.White.copy(alpha = 0.4f),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .clip(RoundedCornerShape(100.dp))
                    .background(GradientBrush)
                    .clickable(enabled = !isLoading) {
                        // Only the label string, for example "16:9", reaches the caller, not the
                        // numeric ratio.
                        onOpenGalleryClick(selectedRatio)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.generate),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily
                )
            }
        }

        // The overlay is drawn after the blurred column inside the same Box, so it covers the
        // picker. When its progress run ends it calls onReGenerate.
        if (isLoading) {
            AnalyzingScreen(
                onTimeout = onReGenerate
            )
        }
    }
}

@Composable
fun RatioChip(
    text: String,
    isSelected: Boolean,
    widthRatio: Float,
    heightRatio: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected chip gets a solid purple fill, and an unselected one a 10% white tint.
    val backgroundColor = if (isSelected) Color(0xFF762BE8) else Color.White.copy(alpha = 0.1f)
    // Scale the ratio preview so that its longer side is 16dp
    val scale = 16f / max(widthRatio, heightRatio)
    // Worked values: "9:16" gives scale 1 and a 9 by 16 dp box, "4:3" gives scale 4 and a 16 by 12
    // dp box, and "1:1" gives scale 16 and a 16 dp square.
    val previewWidth = widthRatio * scale
    val previewHeight = scale * heightRatio

    // The clip comes before background and clickable, so the fill and the touch ripple both keep
    // the 4dp rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(previewWidth.dp, previewHeight.dp)
                .border(1.5.dp, Color.White, RoundedCornerShape(1.5.dp))
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}


/**
 * PreviewScreen shows the generated image with a Next button. It also calls onCloseNonePreview on
 * its own after a fixed delay, whether or not Next has been pressed.
 */
@Composable
fun PreviewScreen(responseUrl : String?,onNextClick: () -> Unit,onCloseNonePreview: () -> Unit) {

    // Keyed on Unit, the delay starts once each time this screen enters composition. It is
    // cancelled only if the screen leaves composition before the 8000 ms are up.
    LaunchedEffect(Unit) {
        delay(8000)
        onCloseNonePreview()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F061A))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.text_result),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
            )
        }

        // The Image Card
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center) {

            // A non-null URL loads through Coil's subcompose variant with Crop scaling and no set
            // aspect ratio. Null falls back to a light grey 3:4 card (0.75 = 3/4) that fills the
            // width.
            if (responseUrl != null) {
                SubcomposeAsyncImage(
                    model = responseUrl,
                    contentDescription = null,
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop,
                )
            }else {
                Image(
                    painter = ColorPainter(Color.LightGray),
                    contentDescription = "Sample result photo",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.75f)
                        .clip(RoundedCornerShape(16.dp))
                )
            }

        }

        // Text
        Text(
            text = stringResource(id = R.string.ready_to_discover_more_amazing_art_styles),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = TextStyle(
                brush = Brush.horizontalGradient(
                    0f to Color(0xFFC8A8FE),
                    0.51f to Color(0xFFECE2FF),
                    1f to Color(0xFFE2A8FE)
                )
            ),
        )

        Spacer(Modifier.height(24.dp))

        // The Next Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(GradientBrush)
                .border(
                    width = 1.5.dp,
                    color = Color.White.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(100.dp)
                )
                .glowShadow(Color.White.copy(alpha = 0.4f), 28.dp, 1.dp, 6.dp, 2.dp, 0.dp)
                .glowShadow(Color.Black.copy(alpha = 0.2f), 28.dp, 0.dp, 4.dp, (-2).dp, 0.dp)
                .clickable {
                    // Next has no loading guard, so each tap calls onNextClick again.
                    onNextClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.next),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * ResultScreen shows the failure card with a close icon and a re-generate button. It keeps no
 * state, and each control just forwards to one callback.
 */
@Composable
fun ResultScreen(
    onCloseClick: () -> Unit,
    onRegenerateClick: () -> Unit
) {
    // This wrapper Column must fill the screen and have the Background color
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F061A))
    ) {
        // --- HEADER ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The close icon is the only way out besides the re-generate button, and it calls
            // onCloseClick with no guard.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_2),
                contentDescription = "Close",
                tint = Color.White,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .clickable { onCloseClick() }
            )

            Text(
                text = stringResource(id = R.string.text_result),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                modifier = Modifier.align(Alignment.Center),
            )

        }

        // --- THE "CORRUPTED" CARD ---
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF231E2B)),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    modifier = Modifier.height(170.dp),
                    painter = painterResource(id = R.drawable.img_result_fail),
                    contentDescription = "Corrupted",
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Oops!!",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,)

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(id = R.string.text_your_photo_has_been_corrupted_please_try_again),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center)
            }
        }

        // --- RE-GENERATE BUTTON ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(GradientBrush)
                .border(
                    width = 1.5.dp,
                    color = Color.White.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(100.dp)
                )
                .glowShadow(Color.White.copy(alpha = 0.4f), 28.dp, 1.dp, 6.dp, 2.dp, 0.dp)
                .glowShadow(Color.Black.copy(alpha = 0.2f), 28.dp, 0.dp, 4.dp, (-2).dp, 0.dp)
                .clickable {
                    // Calls onRegenerateClick, which GenerateScreen wires to its
                    // onCloseNonePreview.
                    onRegenerateClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.re_generate),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * Loading Animation Screen
 */
@Composable
fun AnalyzingScreen(
    modifier: Modifier = Modifier,
    onTimeout: () -> Unit
) {
    // progress is the raw percentage from 0 to 100 and moves in whole steps. animatedProgress
    // trails it smoothly for both the text and the wave.
    var progress by remember { mutableFloatStateOf(0f) }

    // Each step moves the target by 1 every 120 ms, while the tween lasts 800 ms. So every new
    // target interrupts the running animation, and the shown value lags a little behind the raw
    // count instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(800, easing = LinearEasing),
        label = "bar"
    )
    // Keyed on Unit, the loop runs once per appearance of the overlay. It starts from 0 again if
    // the overlay leaves composition and comes back.
    LaunchedEffect(Unit) {
        // Step the progress up to 100% and then report the timeout
        while (progress < 100f) {
            // 100 steps of 120 ms take at least 12 seconds before onTimeout fires, whatever the
            // request is doing.
            delay(120)
            progress += 1f
        }
        // Reached only after progress reaches 100f. If the overlay is removed first, the coroutine
        // is cancelled and onTimeout is never called.
        onTimeout()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.6f))
    ) {
        // The wave expects a fraction, so the percentage is divided by 100. For example, 42.5
        // becomes 0.425.
        WaveProgress(
            progress = animatedProgress / 100f,
            modifier = Modifier.fillMaxSize(),
            waveColor = Brush.verticalGradient(
                listOf(
                    Color(0xFF7E2BFE).copy(alpha = 0.85f),
                    Color(0xFFE358FF).copy(alpha = 0.85f)
                )
            ),
        )
        // The Percentage Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.US keeps the decimal point a dot on every device. One decimal is shown, so an
            // animated value of 42.37 reads "42.4%".
            Text(
                text = String.format(Locale.US, "%.1f%%", animatedProgress),
                color = Color.White,
                fontSize = 66.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.ai_powered_face_analysis),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
        Text(
            text = stringResource(id = R.string.it_may_take_a_few_seconds_to_process_please_don_t_leave_this_page),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            fontSize = 14.sp,
            color = Color.White,
            fontFamily = AppFontFamily,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * WaveProgress fills the canvas from the bottom up to a height set by progress, with a sine-shaped
 * top edge that keeps scrolling sideways.
 */
@Composable
fun WaveProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    waveColor: Brush // Use Brush for gradient
) {
    // The transition runs for as long as the composable stays on screen, independent of progress.
    val infiniteTransition = rememberInfiniteTransition(label = "wave")
    // The phase goes from 0 to 2π over 2000 ms and then restarts. One cycle shifts the sine by a
    // full period, so the restart causes no visible jump.
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2 * PI.toFloat(),
        animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Restart),
        label = "offset"
    )

    Canvas(modifier = modifier.fillMaxSize()) {
        val width = size.width
        val height = size.height
        // level is the y coordinate of the water line, measured from the top. With height 2000 px
        // and progress 0.25, level = 2000 × 0.75 = 1500, so the bottom quarter is filled. Values
        // outside 0 to 1 are clamped, so the fill never passes the top or bottom.
        val level = height * (1f - progress.coerceIn(0f, 1f))

        val path = Path().apply {
            // The outline starts 60 px below the bottom edge, so the filled shape always reaches
            // past the bottom of the canvas.
            moveTo(0f, height + 60f)
            lineTo(0f, level)
            // The top edge is sampled every 15 px from x = 0 up to the width. When the width is
            // not a multiple of 15, the last sample falls short of the right edge, and the closing
            // line runs from that point to the right edge below the bottom.
            for (i in 0..width.toInt() step 15) {
                val x = i.toFloat()
                // x / width × 2π puts exactly one sine period across the width, and the amplitude
                // is a fixed 30 px in either direction. For example, at x = width / 4 with offset
                // 0, waveY = level + 30.
                val waveY = level + 30f * sin((x / width * 2 * PI) + offset).toFloat()
                lineTo(x, waveY)
            }
            // The path goes down past the bottom on the right side, and close() returns it to the
            // starting corner, forming one closed area. That area is then filled with the brush.
            lineTo(width, height + 60f)
            close()
        }

        drawPath(
            path = path,
            brush = waveColor
        )
    }
}
