/*
 * Supplies an Executor on each call and leaves the threading to the implementation.
 */
package com.comcast.cim.core.executor;

import java.util.concurrent.Executor;

public interface ExecutorFactory {

    Executor create();
}
