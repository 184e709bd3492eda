// Stand-in for Adobe Primetime mediacore's LogFactory interface, from which the player SDK takes
// its loggers.
package com.adobe.mediacore.logging;

public interface LogFactory {
    Logger getLogger(String name);
}
