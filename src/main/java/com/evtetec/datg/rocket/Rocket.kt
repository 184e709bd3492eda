/*
 * Fluent builder: get or post starts a Request, header and body calls fill it, and create wraps
 * execution in an RxJava Observable. Each subscription merges default headers, runs the call on
 * the instance client if set or else on the shared default client, and emits the response for 2xx
 * codes. Any other status becomes an error. The Request is read at subscribe time, so builder
 * calls made after create still affect later subscriptions.
 */
package com.evtetec.datg.rocket

import rx.Observable

class Rocket private constructor() {

  internal lateinit var request: Request
  private var client: RocketClient? = null

  fun headers(headers: Map<String, String>) : Rocket {
    request.headers.putAll(headers)
    return this
  }

  fun header(key: String, value: String) : Rocket {
    request.headers[key] = value
    return this
  }

  fun body(contents: String, bodyType: RequestBody.Type) : Rocket {
    request.body = RequestBody(contents, bodyType)
    return this
  }
  
  fun create() : Observable<Response> {
    return Observable.create({ subscriber ->
      try {
        val headers = mutableMapOf<String, String>()
        // Later puts win. Request headers override client defaults, which override Rocket
        // defaults; for example, Accept: b on the request beats Accept: a in the defaults.
        headers.putAll(Rocket.defaultHeaders)
        headers.putAll(Rocket.defaultClient.defaultHeaders)
        headers.putAll(request.headers)
        request.headers = headers

        //determine a client to use
        val response = if (this@Rocket.client != null) this@Rocket.client!!.execute(request) else Rocket.defaultClient.execute(request);

        // Emits and completes for 200 to 299; a 404, for instance, becomes a RocketException
        // carrying the request and response.
        if (response.code >= 200 && response.code < 300) {
          subscriber.onNext(response)
          subscriber.onCompleted()
        }
        else {
          subscriber.onError(RocketException(request, response))
        }

      } catch(e: Exception) {
        // Transport IOExceptions and a missing-body NullPointerException end up here.
        subscriber.onError(e)
      }
    })
  }
  
  companion object {

    @JvmStatic
    fun get(url: String) : Rocket = build(HttpType.GET, url)

    @JvmStatic
    fun post(url: String) : Rocket = build(HttpType.POST, url)

    /**
     * One client shared by every Rocket instance; only this class can replace it.
     */
    internal var defaultClient: RocketClient = DefaultRocketClient()
      private set
    private val defaultHeaders = mutableMapOf<String,String>()

    @JvmStatic
    private fun build(type: HttpType, url: String) : Rocket {
      val request = Rocket()
      request.request = Request(type, url)
      return request
    }
  }
}
