/*
 * Logs, at debug level only, the app id and tablet flag, then each fragment held by a
 * FragmentManager with its class, tag and visibility, and finally each back-stack entry's name
 * with its index.
 */
package com.dalnenex.cloudtvr.debug;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.comcast.cim.android.util.system.AndroidDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the fragments a FragmentManager holds, and its back stack, to the debug log.
 */
public class FragmentDumpDelegate {
    private static final Logger LOG = LoggerFactory.getLogger(FragmentDumpDelegate.class);

    /**
     * The device is read only to label the dump's first line.
     */
    private final AndroidDevice androidDevice;

    public FragmentDumpDelegate(AndroidDevice androidDevice) {
        this.androidDevice = androidDevice;
    }

    public void dump(FragmentManager fragmentManager) {
        // When debug logging is off, the method returns before touching the FragmentManager, so
        // calling it costs almost nothing in that case.
        if (!LOG.isDebugEnabled()) {
            return;
        }
        LOG.debug("Fragments of {} (tablet: {})", androidDevice.getAppId(), androidDevice.isTabletDevice());
        for (Fragment fragment : fragmentManager.getFragments()) {
            LOG.debug("  {} tag={} visible={}", fragment.getClass().getSimpleName(), fragment.getTag(), fragment.isVisible());
        }
        // Back-stack entries are listed by index from 0 up to getBackStackEntryCount() minus 1.
        // Example: three entries log indexes 0, 1 and 2.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            LOG.debug("  back stack {}: {}", i, fragmentManager.getBackStackEntryAt(i).getName());
        }
    }
}
