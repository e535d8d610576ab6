/*
 * Builds AiProfileModel by hand from use cases over the app's injected AlleDorRepositoryImpl. It
 * checks that both download paths set state to Resource.Status.ERROR when an image cannot be
 * fetched. The URL targets port 1 on localhost, where the connection is expected to fail. Each
 * call runs in runBlocking and the main looper is drained afterwards, so state changes posted to
 * it land before each assertion.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import android.os.Looper
import app.di.SingletonComponent
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.domain.usecase.aiprofile.AddProfilePackUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.ExportImagesUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.GetProfilePacksUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.UpdateProfilePackUseCase
import com.brivaza.global.alledor.domain.usecase.aiprofile.UploadImagesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiProfileModelTest {
    @Test
    fun downloadsEndInErrorWhenAnImageFailsToLoad() {
        val graph = (RuntimeEnvironment.getApplication() as Application).generatedComponent() as SingletonComponent
        val repo = graph.repositoryProvider.get() as AlleDorRepositoryImpl
        val model = AiProfileModel(UploadImagesUseCase(repo), ExportImagesUseCase(repo), AddProfilePackUseCase(repo),
            GetProfilePacksUseCase(repo), UpdateProfilePackUseCase(repo))
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        runBlocking { model.downloadAll(activity, arrayOf("http://127.0.0.1:1/missing.png")) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Resource.Status.ERROR, model.state.value)

        // downloadImage takes the runBlocking scope as its first argument; state is checked again
        // after this call alone.
        runBlocking { model.downloadImage(this, activity, "http://127.0.0.1:1/missing.png") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Status.ERROR, model.state.value)
    }
}
