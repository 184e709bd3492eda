package com.comcast.cim.downloads.rules;

import java.io.File;

/**
 * A download must fit in the space left where it is stored.
 */
public class StorageSpaceAvailableRule {

    public boolean isSatisfied(File directory, long requiredBytes) {
        return directory.getUsableSpace() >= requiredBytes;
    }
}
