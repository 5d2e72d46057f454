package com.mivevo.retrofit

import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /** The company directory; a setting that points at this machine unless the system property says otherwise. */
    @JvmField
    var COMPANY_BASE_URL: String = System.getProperty("mivevo.companyBaseUrl", "http://127.0.0.1:8085/")

    /** The checkout-session service; a setting that points at this machine unless the system property says otherwise. */
    @JvmField
    var DINTERO_CHECKOUT_URL: String = System.getProperty("mivevo.checkoutBaseUrl", "http://127.0.0.1:8085/checkout/")

    /** The company register lookup (token and overview); a setting that points at this machine. */
    @JvmField
    var ROARING_BASE_URL: String = System.getProperty("mivevo.companyRegisterUrl", "http://127.0.0.1:8085/register/")

    /** Credentials header for the company register token, as the register expects it ("Basic ..."). */
    @JvmField
    var ROARING_AUTHORIZATION: String = System.getProperty("mivevo.companyRegisterAuth", "")

    /** One connection pool and dispatcher for every client below. */
    private val http = OkHttpClient()

    /**
     * Retrofit for the app's backend at baseUrl. Every request carries the training mode, the
     * company and the language; an empty baseUrl (calls with full URLs only) falls back to the
     * directory address, since Retrofit needs some base.
     */
    fun getClient(isTrainingMode: Boolean, companyId: String, lang: String, baseUrl: String): Retrofit? {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("training_mode", if (isTrainingMode) "1" else "0")
                    .header("company_id", companyId)
                    .header("Accept-Language", lang)
                    .build()
            )
        }.build()
        return build(baseUrl.ifEmpty { COMPANY_BASE_URL }, client)
    }

    val dinteroCheckoutClient: Retrofit?
        get() = build(DINTERO_CHECKOUT_URL, http)

    /**
     * Retrofit for the company register. Its overview call names the register's public host in
     * full; requests to that host go to ROARING_BASE_URL instead, path and query kept.
     */
    val registerClient: Retrofit
        get() {
            val base = ROARING_BASE_URL.toHttpUrl()
            val client = http.newBuilder().addInterceptor { chain ->
                val url = chain.request().url
                val target = if (url.host == REGISTER_HOST) base.newBuilder()
                    .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
                    .encodedQuery(url.encodedQuery).build() else url
                chain.proceed(chain.request().newBuilder().url(target).build())
            }.build()
            return build(ROARING_BASE_URL, client)
        }

    private const val REGISTER_HOST = "api.roaring.io"

    internal fun build(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // Replies reach their callbacks on the main thread, as Retrofit does by itself on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
