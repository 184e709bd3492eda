/*
 * Single-method contract that lets holders abort work by calling cancel().
 */
package com.comcast.cim.http.service

interface Cancellable {
    fun cancel()
}
