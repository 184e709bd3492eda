// Stand-in for FreeWheel's ad SDK SlotConfiguration: the id, type and fallback of an ad slot.
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class SlotConfiguration {
    private final String customId;
    private final IConstants.SlotType slotType;
    private final String fallbackSlot;

    public SlotConfiguration(String customId, IConstants.SlotType slotType, String fallbackSlot) {
        this.customId = customId;
        this.slotType = slotType;
        this.fallbackSlot = fallbackSlot;
    }
}
