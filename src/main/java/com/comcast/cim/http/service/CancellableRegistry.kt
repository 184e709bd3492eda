/*
 * Holds a settable, nullable Cancellable slot that callers may replace or clear.
 */
package com.comcast.cim.http.service

interface CancellableRegistry {
    var cancellable: Cancellable?
}
