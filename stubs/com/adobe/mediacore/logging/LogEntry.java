// Stand-in for Adobe Primetime mediacore's logging LogEntry: one stored log line.
package com.adobe.mediacore.logging;

public class LogEntry {
    private final String tag;
    private final String message;

    public LogEntry(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
