package com.comcast.cim.downloads.rules;

import java.io.File;

/**
 * A download must fit in the space left where downloads are stored.
 */
public class StorageSpaceAvailableRule {

    private final File directory;

    public StorageSpaceAvailableRule(File directory) {
        this.directory = directory;
    }

    public boolean isSatisfied(long requiredBytes) {
        return directory.getUsableSpace() >= requiredBytes;
    }
}
