// Stand-in for the helio player's PsshBox (DRM): a protection system's id and its pssh data.
package com.comcast.helio.drm;

import java.util.UUID;

public class PsshBox {
    private final UUID systemId;
    private final byte[] data;

    public PsshBox(UUID systemId, byte[] data) {
        this.systemId = systemId;
        this.data = data;
    }

    public UUID getSystemId() {
        return systemId;
    }

    public byte[] getData() {
        return data;
    }
}
