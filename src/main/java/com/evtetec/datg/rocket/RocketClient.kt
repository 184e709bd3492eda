/*
 * Contract for a transport that runs a Request synchronously; Rocket merges its defaultHeaders
 * into each call.
 */
package com.evtetec.datg.rocket

import java.io.IOException

interface RocketClient {
  val defaultHeaders: Map<String, String>
  @Throws(IOException::class)
  fun execute(request: Request): Response
}
