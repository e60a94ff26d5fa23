/*
 * Assembles the app's one HTTP stack. A proxy from the settings, TLS key and trust managers joined
 * in one socket factory, a disk cache, in-memory cookies and a dispatcher all feed
 * provideHttpClient. That client backs a single Retrofit instance, from which both API interfaces
 * are created. Retrofit tries converters in the order added, so LoganSquare gets first pick of
 * each type and the kotlinx.serialization converter, which ignores unknown JSON keys, handles the
 * rest. Every provider is a singleton, so all callers share one client, cookie store and cache.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import com.norsalor.talk.api.LoganSquareConverterFactory
import com.norsalor.talk.api.LoggingHttpInterceptor
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.AccountCookieInterceptor
import com.norsalor.talk.utils.preferences.AppPreferences
import com.norsalor.talk.utils.ssl.KeyManager
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat
import com.norsalor.talk.utils.ssl.TrustManager
import dagger.Module
import dagger.Provides
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Credentials
import okhttp3.Dispatcher
import kotlinx.serialization.json.Json
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The network stack shared by the whole app: one client, one cookie store, one cache. */
@Module
class RestModule(private val context: Context) {

    /** A proxy chosen in the settings, or a direct connection when none is set. */
    @Provides
    @Singleton
    fun provideProxy(appPreferences: AppPreferences): Proxy {
        val host = appPreferences.proxyHost
        val type = appPreferences.proxyType
        // Any missing setting, or the stored name of the DIRECT type, means no proxy. Checking
        // these first keeps valueOf below from ever seeing null.
        if (host.isNullOrEmpty() || type == null || type == Proxy.Type.DIRECT.name) {
            return Proxy.NO_PROXY
        }
        // valueOf accepts only exact Proxy.Type names such as HTTP or SOCKS and throws
        // IllegalArgumentException for anything else. createUnresolved does no DNS lookup now and
        // rejects a port outside 0 to 65535.
        return Proxy(Proxy.Type.valueOf(type), InetSocketAddress.createUnresolved(host, appPreferences.proxyPort))
    }

    @Provides
    @Singleton
    fun provideTrustManager(): TrustManager = TrustManager()

    @Provides
    @Singleton
    fun provideKeyManager(appPreferences: AppPreferences, userManager: UserManager): KeyManager =
        KeyManager(appPreferences, userManager)

    @Provides
    @Singleton
    fun provideSslSocketFactoryCompat(keyManager: KeyManager, trustManager: TrustManager): SSLSocketFactoryCompat =
        SSLSocketFactoryCompat(keyManager, trustManager)

    @Provides
    @Singleton
    fun provideCache(): Cache = Cache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    /**
     * A null store means cookies live only in memory and are lost when the process ends.
     * ACCEPT_ALL also keeps cookies set for hosts other than the one that answered.
     */
    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager = CookieManager(null, CookiePolicy.ACCEPT_ALL)

    /**
     * Raises OkHttp's default of 5 concurrent asynchronous calls per host to 100. The dispatcher's
     * overall maxRequests still caps the total.
     */
    @Provides
    @Singleton
    fun provideDispatcher(): Dispatcher = Dispatcher().apply { maxRequestsPerHost = MAX_REQUESTS_PER_HOST }

    /**
     * Application interceptors run in the order added, so the account cookie interceptor acts
     * before the logging one. Both run before OkHttp adds cookie-jar cookies and consults the
     * cache. The 45-second timeouts apply to connect, read and write separately, not to the whole
     * call.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun provideHttpClient(
        proxy: Proxy,
        appPreferences: AppPreferences,
        trustManager: TrustManager,
        sslSocketFactoryCompat: SSLSocketFactoryCompat,
        cacheObject: Cache,
        cookieManager: CookieManager,
        dispatcher: Dispatcher,
        loggingHttpInterceptor: LoggingHttpInterceptor,
        accountCookieInterceptor: AccountCookieInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .proxy(proxy)
            .proxyAuthenticator { _, response ->
                if (!appPreferences.isProxyNeedCredentials || response.request.header(PROXY_AUTHORIZATION) != null) {
                    // OkHttp calls this on a 407 reply, and returning null gives up with that
                    // reply. If the request already carried Proxy-Authorization, those credentials
                    // were refused, and resending them would only repeat the 407.
                    null
                } else {
                    // A null username or password becomes an empty string before Basic encoding.
                    val credentials = Credentials.basic(appPreferences.proxyUsername.orEmpty(), appPreferences.proxyPassword.orEmpty())
                    response.request.newBuilder().header(PROXY_AUTHORIZATION, credentials).build()
                }
            }
            .sslSocketFactory(sslSocketFactoryCompat, trustManager)
            .cache(cacheObject)
            .cookieJar(JavaNetCookieJar(cookieManager))
            .dispatcher(dispatcher)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(accountCookieInterceptor)
            .addInterceptor(loggingHttpInterceptor)
            .build()

    /**
     * Every call names the full URL on the user's own server, so the base URL is only the form
     * Retrofit asks for and is never requested itself.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(PLACEHOLDER_BASE_URL)
            .addConverterFactory(LoganSquareConverterFactory())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()

    @Provides
    @Singleton
    fun provideNcApi(retrofit: Retrofit): NcApi = retrofit.create(NcApi::class.java)

    @Provides
    @Singleton
    fun provideNcApiCoroutines(retrofit: Retrofit): NcApiCoroutines = retrofit.create(NcApiCoroutines::class.java)

    companion object {
        private const val HTTP_CACHE_DIR = "http"
        // 50 × 1024 × 1024 = 52,428,800 bytes.
        private const val HTTP_CACHE_SIZE = 50L * 1024 * 1024
        private const val MAX_REQUESTS_PER_HOST = 100
        private const val TIMEOUT_SECONDS = 45L
        private const val PLACEHOLDER_BASE_URL = "http://localhost/"
        private const val PROXY_AUTHORIZATION = "Proxy-Authorization"
    }
}
