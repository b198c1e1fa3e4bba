/*
 * Declares Retrofit interfaces for the catalogue's categories and backgrounds, all sharing one
 * OkHttp client with one-minute connect, read and write timeouts. catalogueRetrofit builds a
 * Retrofit whose base URL comes from SharePref.catalogueUrl. Each repository creates its service
 * lazily and wraps every call into State.Success or State.Error.
 */
package app.util

import com.dortalor.begamob.fingerprintapplock.base.api.base.CommonResponse
import com.dortalor.begamob.fingerprintapplock.data.State
import com.dortalor.begamob.fingerprintapplock.data.model.Background
import com.dortalor.begamob.fingerprintapplock.data.model.Category
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

// The theme catalogue's REST API: its categories, and the backgrounds filed under one category
interface CategoryService {
    @GET("items/category?meta=*")
    suspend fun getCategories(): CommonResponse<List<Category>>
}

interface BackgroundService {
    /**
     * For example, categoryId 3 adds filter[category_id][_eq]=3 to the query string.
     */
    @GET("items/background_category?fields=*.*&meta=*")
    suspend fun getBackgrounds(@Query("filter[category_id][_eq]") categoryId: Int): CommonResponse<List<Background>>
}

/**
 * A single client is shared by every Retrofit built here, so they share its connection pool and
 * timeouts.
 */
val catalogueHttpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(1, TimeUnit.MINUTES)
    .readTimeout(1, TimeUnit.MINUTES)
    .writeTimeout(1, TimeUnit.MINUTES)
    .build()

/**
 * Retrofit rejects a base URL whose path does not end in "/"; because this runs inside a lazy
 * service, that error is caught in the repositories' try blocks.
 */
fun catalogueRetrofit(sharePref: SharePref): Retrofit = Retrofit.Builder()
    .baseUrl(sharePref.catalogueUrl)
    .client(catalogueHttpClient)
    .addConverterFactory(GsonConverterFactory.create(Gson()))
    .build()

class CategoryRepository(private val sharePref: SharePref) {
    // Built on the first getCategories call, so the URL read then stays fixed for this
    // repository's lifetime.
    private val categoryService by lazy { catalogueRetrofit(sharePref).create(CategoryService::class.java) }

    suspend fun getCategories(): State<CommonResponse<List<Category>>> = try {
        State.Success(categoryService.getCategories())
    } catch (e: Exception) {
        // Any exception, whether from the network, from an HTTP error status or from building
        // Retrofit, becomes State.Error carrying its message.
        State.Error(e.message, null)
    }
}

class BackgroundRepository(private val sharePref: SharePref) {
    private val backgroundService by lazy { catalogueRetrofit(sharePref).create(BackgroundService::class.java) }

    suspend fun getBackgrounds(categoryId: Int): State<CommonResponse<List<Background>>> = try {
        State.Success(backgroundService.getBackgrounds(categoryId))
    } catch (e: Exception) {
        State.Error(e.message, null)
    }
}
