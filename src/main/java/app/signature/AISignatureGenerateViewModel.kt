/*
 * Holds the state behind the signature generation screens: a timed progress walk and two ways to
 * produce the signature image, each reporting into resultLiveData. generate posts range ends to
 * progressLiveData from the IO dispatcher. createSignature renders the text locally, and
 * createPremiumSignature asks the repository reached through aiToolUseCase. Progress and result
 * are observed separately, so either may arrive first.
 */
package app.signature

import telverel.BannerAdsViewModel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.saveToTempFile
import java.io.File
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AISignatureGenerateViewModel(val aiToolUseCase: RepositoryHolder) :
    BannerAdsViewModel() {
    val resultLiveData: MutableLiveData<Resource<*>?> = MutableLiveData<Resource<*>?>()
    val progressLiveData: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * generate overwrites this reference without cancelling the earlier job, so callers that
     * restart the walk cancel it first.
     */
    var generateJob: Job? = null
    val stateLiveData: MutableLiveData<Any?> =
        MutableLiveData<Any?>()
    val promptLiveData: MutableLiveData<String> = MutableLiveData<String>("")
    var prompt: String = ""
    var font: AIFont? = null

    /**
     * Delays add up: ranges with durations 1000 and 2000 ms and ends 30 and 70 post 30 after one
     * second and 70 after three. postValue is used because the loop runs off the main thread.
     */
    fun generate(ranges: ArrayList<ProgressRange>) {
        generateJob = viewModelScope.launch(Dispatchers.IO) {
            for (progressRange in ranges) {
                delay(progressRange.duration)
                progressLiveData.postValue(progressRange.end)
            }
        }
    }

    /**
     * Draws [text] black on a white 1024 px square with the font's file from filesDir/fonts (a
     * random stored font, or the default one, when it is missing), saves it and posts its path.
     */
    suspend fun createSignature(context: Context, text: String, font: AIFont) {
        val fontsDir = File(context.filesDir, "fonts")
        val fontFile = File(fontsDir, font.localFile.toSnakeCase())
        val typeface = if (fontFile.isFile) {
            Typeface.createFromFile(fontFile)
        } else {
            // listFiles returns null when the fonts directory does not exist, and orEmpty turns
            // that into the default typeface.
            val stored = fontsDir.listFiles { file -> file.isFile }?.toList().orEmpty()
            if (stored.isNotEmpty()) Typeface.createFromFile(stored.random(Random.Default)) else Typeface.DEFAULT
        }
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface = typeface
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.LEFT
        val displayMetrics = context.resources.displayMetrics
        // 1024 × 0.85 = 870.4, truncated to 870 px, which leaves a 77 px margin on each side once
        // the layout is centred.
        val maxWidth = (1024 * 0.85f).toInt()
        // Sizes are pixels scaled from sp by the font scale. At a scale of 2 the search runs from
        // 128 px down to 36 px in 1 px steps.
        var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 64f, displayMetrics)
        val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, displayMetrics)
        // Shrink the text step by step until it fits on one line
        while (true) {
            // If no size at or above the minimum fits on one line, the minimum is kept and the
            // final layout wraps the text over several lines.
            if (textSize < minTextSize) {
                paint.textSize = minTextSize
                break
            }
            paint.textSize = textSize
            val probe = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
                .setIncludePad(false).build()
            if (probe.lineCount == 1 && probe.getLineWidth(0) <= maxWidth) break
            textSize -= 1f
        }
        // The layout's width equals maxWidth, so only its height depends on the number of lines.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build()
        val bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // restoreToCount undoes the centring translation even if drawing throws.
        val saveCount = canvas.save()
        canvas.translate((1024 - layout.width) / 2f, (1024 - layout.height) / 2f)
        try {
            layout.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        val file = bitmap.saveToTempFile()
        // Setting value needs the main thread, so this must run in a main-thread coroutine.
        delay(Random.Default.nextLong(5000L..8000L))
        resultLiveData.value = Resource.Success(file.path)
    }

    /**
     * Asks the signature service for [text] in the premium style; the saved image's path, or an
     * error, lands in resultLiveData on the main thread.
     */
    suspend fun createPremiumSignature(text: String, style: String) {
        val request = FontRequest(text, "ai-art", style.lowercase(Locale.getDefault()))
        // Each response is handled on the main thread so resultLiveData can be set directly. A
        // null response becomes a DataError with code 0, and anything else goes to
        // FontResponseLoader together with this view model.
        aiToolUseCase.repository.genAIFont(request).collect { response ->
            withContext(Dispatchers.Main) {
                if (response == null) {
                    resultLiveData.value = Resource.DataError<Any?>(0, "")
                } else {
                    FontResponseLoader(response, this@AISignatureGenerateViewModel).load()
                }
            }
        }
    }
}
