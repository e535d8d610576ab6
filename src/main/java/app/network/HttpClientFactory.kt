package app.network

import com.brivaza.global.alledor.data.remote.ServiceInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientFactory {

    fun create(): OkHttpClient {
        try {
            // Every request passes through ServiceInterceptor, and a response may arrive over ten
            // minutes before the read fails.
            return OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(ServerBaseInterceptor)
                .addInterceptor(ServiceInterceptor())
                .build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
