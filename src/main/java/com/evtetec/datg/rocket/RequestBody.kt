/*
 * Body text plus a type that selects the media type sent.
 */
package com.evtetec.datg.rocket

data class RequestBody(val contents: String, val bodyType: Type){
   enum class Type {
    STRING,
    JSON,
    XML,
    URL_ENCODED
  }
}
