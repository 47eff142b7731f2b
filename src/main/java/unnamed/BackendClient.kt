/*
 * Holds the backend's base URL and the user id as process-wide settings, and builds the API client
 * from them. api() creates a new OkHttp client and Retrofit proxy on every call. It therefore must
 * run after baseUrl is set, because Retrofit rejects an empty or malformed base URL. The
 * interceptor closes a non-2xx response and throws ApiException with its status, so callers see
 * either a decoded body or an exception.
 */
package unnamed

import com.example.jellyclient2025.api.BackendApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend's address and the signed-in user, set from the app's settings. */
object BackendClient {
    var baseUrl: String = ""
    var userId: String = ""

    fun api(): BackendApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // The response is closed before throwing so that its connection is released, since
                // no caller will read that body.
                if (!response.isSuccessful) {
                    response.close()
                    throw ApiException(response.code, "HTTP ${response.code} ${response.message}")
                }
                response
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BackendApi::class.java)
    }
}
