// Stand-in for Adobe Primetime mediacore's logging Logger interface, which the player SDK logs
// through.
package com.adobe.mediacore.logging;

import java.util.List;

public interface Logger {
    List<LogEntry> getEntries();

    void i(String tag, String msg);

    void d(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Exception e);

    void e(String tag, String msg);

    void e(String tag, String msg, Exception e);

    void setCapacity(int capacity);

    void setVerbosityLevel(Verbosity verbosity);

    void clear();

    /**
     * A logger passes a message when its level is at least the message's.
     */
    enum Verbosity {
        NONE(0),
        ERROR(1),
        WARN(2),
        INFO(3),
        DEBUG(4);

        private final int level;

        Verbosity(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
