/*
 * Lazily built single instance holding the Retrofit ApiService, with the base URL from a string
 * resource, Gson for bodies and RxJava 2 Observables for calls. The first getInstance() reads
 * MApplication.mApplication, so it must come after the application's onCreate.
 */
package com.galvetia.henghaochuxing.base.net

import com.galvetia.henghaochuxing.R
import com.galvetia.henghaochuxing.base.application.MApplication
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The server's service, at the base URL of the setting R.string.base_url.
 */
class Api private constructor() {
    val service: ApiService = Retrofit.Builder()
            .baseUrl(MApplication.mApplication.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)

    companion object {
        private val api by lazy { Api() }

        @JvmStatic
        fun getInstance() = api
    }
}
