/*
 * HTTP methods a Request can use; GET is sent without a body.
 */
package com.evtetec.datg.rocket

enum class HttpType {
  GET,
  POST,
  PUT,
  DELETE
}
