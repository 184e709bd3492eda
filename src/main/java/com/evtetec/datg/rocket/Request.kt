/*
 * One HTTP call; Rocket.create replaces headers with a merged map before execution.
 */
package com.evtetec.datg.rocket

data class Request (
  val type: HttpType,
  val url: String,
  var body: RequestBody? = null,
  var headers: MutableMap<String, String> = mutableMapOf()
)
