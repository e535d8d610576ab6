/*
 * Before each test the device id is fixed and a StubServer is started; after each test the server
 * is stopped. The main test builds a table of named checks. Each check calls one repository or
 * data source from the DI graph and reduces the answer to a size, a text or a list. All checks
 * run, and every failure is reported together. A second test checks that cancelling the caller
 * ends the retries while the server is down.
 */
package com.brivaza.global.alledor.data.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.LiveData
import app.di.SingletonComponent
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.common.Resource as LiveResource
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.data.repository.ChatGptRepositoryImpl
import com.brivaza.global.alledor.data.repository.GeminiRepositoryImpl
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.domain.repository.AIToolRepository
import com.brivaza.global.alledor.testing.awaitWithMainLooper
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Every Retrofit service the running Application's DI graph builds reaches the stand-in server
 * through the `app.server.base` setting and brings back a result made from its input. (AI logo and
 * signature: LogoAndSignatureGenerationTest; video submit and check: VideoGenerationWorkerTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraphServicesTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val graph get() = app.generatedComponent() as SingletonComponent
    /**
     * Read on each use, because the server starts per test. The token URL below appends
     * api/v3/token directly to it, so it is expected to end with a slash.
     */
    private val base get() = System.getProperty("app.server.base")!!

    @Before
    fun setUp() {
        // A fixed ANDROID_ID, so requests that read the device id see a known value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        server = StartRun.startServer()
    }

    @After
    fun tearDown() = StartRun.stopServer(server)

    /**
     * A 40x24 picture of one colour. Its PNG bytes are the upload, and the size checks compare the
     * returned pictures against 40x24.
     */
    private val photo = Bitmap.createBitmap(40, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
    private val png = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    /**
     * Decodes the bytes and reports width x height, for example "40x24". Bytes that are not a
     * picture make the decode return null, the property read throws, and the row records that as a
     * failure.
     */
    private fun size(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { "${it.width}x${it.height}" }
    private fun text(value: String) = value.toRequestBody("text/plain".toMediaType())
    private fun json(value: Any) = Gson().toJson(value).toRequestBody("application/json".toMediaType())
    private fun photoPart() = MultipartBody.Part.createFormData("files", "photo.png", png.toRequestBody("image/png".toMediaType()))

    /** Collected whole, as the view models collect them. */
    private fun <T> first(call: suspend () -> Flow<T>): T = awaitWithMainLooper { call().toList().first() }

    /** The value of a NetworkBoundResource once it leaves LOADING. */
    private fun <T> LiveData<LiveResource<T>>.done(): T {
        // Polls for up to 20 seconds until the status leaves LOADING. checkNotNull then fails with
        // the error if the final value carries no data.
        StartRun.idleUntil(20_000) { value?.status != LiveResource.Status.LOADING }
        return checkNotNull(value?.data) { "no data: ${value?.error}" }
    }

    /**
     * The prompt asks for 2 frames, and both the chat row and the Gemini row expect the two lines
     * of frames back.
     */
    private val script = "Create a script with the content: \"a fox in the snow\". Create frames, total frame are 2 frames. " +
        "Each frame is on a separate line and has the following structure like this: \"Frame (number): (script).\""
    private val frames = listOf("Frame 1: a fox in the snow, scene 1 of 2.", "Frame 2: a fox in the snow, scene 2 of 2.")

    @Test
    fun artForAVideoStopsRetryingWhenItsCallerIsCancelled() {
        // Cast to the implementation to reach getArtForCreateVideo, getArt and getToken.
        val alleDor = graph.repositoryProvider.get() as AlleDorRepositoryImpl
        // With the server stopped, every request fails, so the repository keeps retrying.
        server.stop()
        // Offline every try fails; the caller's time-out must end the retries, not be retried.
        var ended: Throwable? = null
        // A daemon thread with a 10 second join keeps a retry loop that ignores the time-out from
        // holding the test or the JVM.
        thread(isDaemon = true) {
            // withTimeout(500) cancels the call after half a second. The exception the call ends
            // with is captured instead of thrown on this thread.
            ended = runCatching { runBlocking { withTimeout(500) { alleDor.getArtForCreateVideo("a red fox") } } }.exceptionOrNull()
        }.join(10_000)
        // Any other exception fails the test, and so does null when the join ran out first.
        assertTrue(ended is TimeoutCancellationException)
        // Brings the server back on a free port before tearDown stops it.
        server.start(0)
    }

    @Test
    fun everyServiceOfTheGraphAnswersFromItsInput() {
        val data = graph.dataRepositorySourceProvider.get() as DataRepository
        val tools = graph.aiToolRepositoryProvider.get() as AIToolRepository
        val alleDor = graph.repositoryProvider.get() as AlleDorRepositoryImpl
        // Written to the cache directory because the expand call takes a file path, not a bitmap.
        val photoFile = File(app.cacheDir, "photo.png").apply { writeBytes(png) }
        val fashion = StyleImgFashionItem(prompt = "red dress", negativePrompt = "", guidanceScale = 8.0, numSteps = 20)
        // Each row pairs a name and a call with the value the call must produce. The map below
        // turns each row into a name and a check that asserts with that name as its message.
        val rows = listOf(
            "ChatFariImageService gen-image (RemoteData)" to {
                val art = first { data.transferImgToImgBanana(text("pop_art"), listOf(photoPart()), "token") }
                // The gen-image answer names a local file by URI. Reading that file back must give
                // the upload's 40x24.
                size(File(Uri.parse((art as Resource.Success<AIFashionResponse>).data!!.data!!.image).path!!).readBytes())
            } to "40x24",
            "expand" to {
                // The expanded picture comes back as base64. For 16:9 around a 40x24 photo the row
                // expects 53x30, which is about 1.77 wide per high, with both sides larger than
                // the input.
                size(Base64.decode(first { tools.fetchAIExpand(photoFile.path, "16:9", "token") }!!.content.base64Image, 0))
            } to "53x30",
            "AiFashionService" to {
                // The fashion answer gives an image URL, which is fetched here and expected at the
                // upload's size.
                size(URL(first { tools.genAIFashion(photo, fashion, "token") }!!.data!!.image).readBytes())
            } to "40x24",
            "AlleDorService art" to {
                awaitWithMainLooper { alleDor.getArt("a red fox") }.done().data.single().prompt
            } to "a red fox",
            "AlleDorService @Url token" to {
                // The answer is reduced to its token type and token length, giving "bearer 64".
                awaitWithMainLooper { alleDor.getToken(json(mapOf("user" to "u1")), "${base}api/v3/token") }.let { "${it.token_type} ${it.access_token.length}" }
            } to "bearer 64",
            "DataStyleService styles.json (RemoteData)" to {
                (first { data.getAllListStyle("android", "token", 0L) } as Resource.Success<StyleImageToImageResponse>)
                    .data!!.data!!.map { it.name }
            } to listOf("Trending", "Art", "AI Video", "Figure Video", "AI Transform", "Image To Art", "Trending"),
            "DataOBService video-data.json (RemoteData)" to {
                (first { data.getAllListOB() } as Resource.Success<TopicOnboardResponse>).data!!.data!!.size
            } to 2,
            "chat/completions" to {
                // The chat body uses the messages form. The single choice's content is split into
                // lines and compared with frames.
                val body = json(mapOf("messages" to listOf(mapOf("role" to "user", "content" to script))))
                awaitWithMainLooper { (graph.chatGptRepositoryProvider.get() as ChatGptRepositoryImpl).getScript("Bearer k", body) }
                    .done().choices.single().message.content.lines()
            } to frames,
            "Gemini generateContent" to {
                // The same prompt in the contents and parts form; the single candidate's single
                // part must give the same two lines.
                val body = json(mapOf("contents" to listOf(mapOf("parts" to listOf(mapOf("text" to script))))))
                awaitWithMainLooper { (graph.geminiRepositoryProvider.get() as GeminiRepositoryImpl).getScript("application/json", "k", body) }
                    .done().candidates.single().content.parts.single().text.lines()
            } to frames,
        ).map { (call, expected) -> call.first to { assertEquals(call.first, expected, call.second()) } }

        // Each check runs under runCatching, so a failing service does not hide the rest. The
        // assertion lists every failing row with its name and exception.
        val failures = rows.mapNotNull { (name, check) -> runCatching(check).exceptionOrNull()?.let { "$name: $it" } }
        assertEquals(emptyList<String>(), failures)
    }
}
