package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

/**
 * Holds a capability name and its status, both stored exactly as passed with no null check; no
 * setter here changes them after construction.
 */
public class CapabilityConfiguration {

    private String capability;

    private IConstants.CapabilityStatus status;

    public String getCapability() {
        return capability;
    }

    /**
     * Get the capability status.
     * @return CapabilityStatus
     */
    public IConstants.CapabilityStatus getCapabilityStatus() {
        return status;
    }

    /**
     * Constructor of CapabilityConfiguration.
     * @param capability Name of the capability.
     * @param status Capability status.
     */
    public CapabilityConfiguration(String capability, IConstants.CapabilityStatus status) {
        this.capability = capability;
        this.status = status;
    }
}
