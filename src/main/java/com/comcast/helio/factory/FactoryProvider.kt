/*
 * Pairs a P-to-T init function with original and mocked T slots, both initially null.
 */
package com.comcast.helio.factory

open class FactoryProvider<T, P>(val init: (P) -> T) : FactoryDependency<T, P> {

    var original: T? = null

    override var mocked: T? = null
}
