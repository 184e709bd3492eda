// Stand-in for Adobe heartbeat core's ICallback: a function called with one argument.
package com.adobe.primetime.core;

public interface ICallback {
    Object call(Object data);
}
