/*
 * Passes each OkHttp request on to the rest of the chain unchanged and returns its response.
 */
package com.norsalor.talk.utils

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AccountCookieInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
