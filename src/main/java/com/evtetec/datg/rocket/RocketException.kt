/*
 * Error raised for non-2xx responses. It keeps the request and response beside a readable message
 * from toError. With the message-only constructor, request and response stay uninitialized, and
 * reading them throws UninitializedPropertyAccessException.
 */
package com.evtetec.datg.rocket

class RocketException: Exception {
  lateinit var request: Request
  lateinit var response: Response

  constructor(detailMessage: String) : super(detailMessage)

  constructor(request: Request, response: Response) : this(RocketException.toError(request, response)) {
    this.request = request
    this.response = response
  }

  companion object {
    @JvmStatic
    internal fun toError(request: Request, response: Response) : String {
      var result = StringBuilder()

      result.append("RocketException: The " + request.type + " request to "  + request.url + " resulted in a ");
      result.append(response.code.toString() + " status code.\n");
      // A null body prints as the text null.
      result.append("The response contained the following body: " + response.body + "\n");

      return result.toString()
    }
  }
}
