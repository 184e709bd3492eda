package com.comcast.helio.factory

/**
 * A dependency that tests can replace: when [mocked] is set it is used instead of a built one.
 */
interface FactoryDependency<T, P> {
    var mocked: T?
}
