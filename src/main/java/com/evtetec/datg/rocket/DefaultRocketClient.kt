/*
 * Adapts the library's Request and Response onto OkHttp. execute turns the method, body and
 * headers into an OkHttp request, runs it synchronously on one shared client, and flattens the
 * reply headers into a single-valued map. The nested cookie jar keeps cookies across calls: it
 * replaces a stored cookie that has the same name, domain and path, and drops expired ones each
 * time a request loads cookies. The companion maps each body type to the fixed media type used for
 * POST, PUT and DELETE bodies.
 */
package com.evtetec.datg.rocket

import java.io.IOException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient

class DefaultRocketClient : RocketClient {
  override val defaultHeaders = mutableMapOf<String, String>()
  private var client = OkHttpClient.Builder().cookieJar(DefaultCookeJar()).build()

  @Throws(IOException::class)
  override fun execute(request: Request): Response {

    val okhttpRequest = okhttp3.Request.Builder().url(request.url);

    when (request.type) {
      HttpType.POST -> {
        // These three branches read request.body with !!, so a body must be set for these methods;
        // if it is null, a NullPointerException is thrown, and Rocket.create passes it to onError.
        val mediaType = parseMediaType(request.body!!.bodyType)
        okhttpRequest.post(okhttp3.RequestBody.create(mediaType, request.body!!.contents))

      }
      HttpType.PUT -> {
        val mediaType = parseMediaType(request.body!!.bodyType)
        okhttpRequest.put(okhttp3.RequestBody.create(mediaType, request.body!!.contents))

      }
      HttpType.DELETE -> {
        val mediaType = parseMediaType(request.body!!.bodyType)
        okhttpRequest.delete(okhttp3.RequestBody.create(mediaType, request.body!!.contents))
      }
      else -> {
        // GET requests are sent without a body
      }
    }

    for ((key, value) in request.headers) {
      okhttpRequest.header(key, value)
    }

    // Blocks the calling thread until the reply arrives; an IOException propagates to the caller.
    val response = client.newCall(okhttpRequest.build()).execute()
    val headers = mutableMapOf<String, String>()

    val responseHeaders = response.headers().toMultimap()
    // A later value overwrites an earlier one, so a header sent twice (for example two Set-Cookie
    // lines) keeps only its last value.
    for ((key, values) in responseHeaders) {
      for (value in values) {
        headers[key] = value
      }
    }

    // string() reads the whole body into memory, and a missing body yields null.
    return Response(response.code(), response.body()?.string(), headers)
  }

  internal class DefaultCookeJar : CookieJar {

    private var cookies = hashSetOf<Cookie>()

    override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>?) {
      synchronized(this) {
        if (cookies != null) {
          for (cookie in cookies) {
            // Drops any cookie with the same name, domain and path before adding, so a newer
            // cookie replaces an older one instead of sitting beside it.
            this.cookies.removeAll { it.name() == cookie.name() && it.domain() == cookie.domain() && it.path() == cookie.path() }
            this.cookies.add(cookie);
          }
        }
      }
    }

    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
      synchronized(this) {
        val list = arrayListOf<Cookie>()
        for (cookie in cookies) {
          // A cookie counts as expired once expiresAt is earlier than the current time in
          // milliseconds.
          if (isCookieExpired(cookie)) {
            list.add(cookie)
          }
        }
        // Expired cookies are gathered first and removed after the loop, so the set is not changed
        // while it is being iterated.
        cookies.removeAll(list);
        // Only cookies whose domain and path match the target URL go with the request.
        return cookies.filter { it.matches(url) }.toMutableList()
      }
    }

    fun isCookieExpired(cookie: Cookie): Boolean {
      return cookie.expiresAt() < System.currentTimeMillis()
    }
  }

  companion object {
    internal fun parseMediaType(bodyType: RequestBody.Type): MediaType? {
      return when (bodyType) {
        // Plain-string bodies are labelled as markdown text.
        RequestBody.Type.STRING -> MediaType.parse("text/x-markdown; charset=utf-8")
        RequestBody.Type.JSON -> MediaType.parse("application/json; charset=utf-8")
        RequestBody.Type.XML -> MediaType.parse("application/xml; charset=utf-8")
        RequestBody.Type.URL_ENCODED -> MediaType.parse("application/x-www-form-urlencoded; charset=utf-8")
      }
    }
  }
}
