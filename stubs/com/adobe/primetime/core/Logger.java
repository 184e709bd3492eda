// Stand-in for Adobe heartbeat core's Logger interface.
package com.adobe.primetime.core;

public interface Logger {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
