package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class TemporalSlotConfiguration extends SlotConfiguration {

    // Time position of the slot. Values not greater than 0 are stored as 0.
    private double timePosition;

    // Cue point sequence of the slot. Values not greater than 0 are stored as 0.
    // Default value: 0
    private int cuePointSequence;

    // Maximum duration of the slot. Values not greater than 0 are stored as 0.
    // Default value: 0
    private double maxDuration;

    // Minimum duration of the slot. Values not greater than 0 are stored as 0.
    // Default value: 0
    private double minDuration;

    public TemporalSlotConfiguration(String addCustomId, String fallbackSlot, double timePosition) {
        // The slot type is always TEMPORAL for this class.
        super(addCustomId, IConstants.SlotType.TEMPORAL, fallbackSlot);
        // Non-positive input is stored as 0, and NaN also becomes 0 because the comparison is
        // false. For example, -5 gives 0 and 12.5 stays 12.5. There is no setter, so the position
        // is fixed after construction.
        this.timePosition = (timePosition > 0) ? timePosition : 0;
        this.cuePointSequence = 0;
        this.maxDuration = 0;
        this.minDuration = 0;
    }

    /**
     * Get the cue point sequence number of the temporal slot.
     * @return cue point sequence number
     */
    public int getCuePointSequence() {
        return cuePointSequence;
    }

    /**
     * Set the new cue point sequence number to the temporal slot.
     * @param seq new cue point sequence number
     */
    public void setCuePointSequence(int seq) {
        cuePointSequence = (seq > 0) ? seq : 0;
    }

    /**
     * Get the max duration of the temporal slot.
     * @return max duration
     */
    public double getMaxDuration() {
        return maxDuration;
    }

    /**
     * Set the max duration of the temporal slot.
     * @param maxDuration max duration
     */
    public void setMaxDuration(double maxDuration) {
        // Clamped the same way as the other fields. Min and max are clamped separately, and no
        // ordering between them is enforced here.
        this.maxDuration = (maxDuration > 0) ? maxDuration : 0;
    }

    /**
     * Get the min duration of the temporal slot.
     * @return min duration
     */
    public double getMinDuration() {
        return minDuration;
    }

    /**
     * Set the min duration of the temporal slot.
     * @param minDuration min duration
     */
    public void setMinDuration(double minDuration) {
        // If min is 30 and max is 15, both values are kept as given.
        this.minDuration = (minDuration > 0) ? minDuration : 0;
    }

    /**
     * Get the time position of the temporal slot.
     * @return time position
     */
    public double getTimePosition() {
        return timePosition;
    }
}
