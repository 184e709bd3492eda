/*
 * Holds a recording's checkout state as read from one HAL resource. parseHalContent fills the flag
 * and the two device strings from the resolver, and the getters return them unchanged. equals and
 * hashCode both use all three fields, so two statuses parsed from identical data compare equal and
 * hash alike.
 */
package com.dalnenex.common.model.program.recording;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.recording.CheckoutStatus;
import com.dalnenex.common.model.HalParseableCompat;

public class CheckoutStatusImpl implements CheckoutStatus, HalParseableCompat {

    private boolean checkedOut;
    private String deviceName;
    private String deviceId;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        // The resource keys are "byDeviceName" and "byDeviceId", while the fields and getters drop
        // the "by" prefix.
        checkedOut = resolver.fetchBoolean("checkedOut");
        deviceName = resolver.fetchString("byDeviceName");
        deviceId = resolver.fetchString("byDeviceId");
    }

    @Override
    public boolean isCheckedOut() {
        return checkedOut;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutStatusImpl)) {
            return false;
        }

        CheckoutStatusImpl that = (CheckoutStatusImpl) o;

        if (checkedOut != that.checkedOut) {
            return false;
        }
        // Null-safe comparison: two null device ids count as equal, and a null never equals a
        // non-null value.
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) {
            return false;
        }
        if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: checkedOut true with both strings null gives 31, then 31 * (31 + 0) = 961, then
        // 961 + 0 = 961.
        int result = 31 * (checkedOut ? 1 : 0);
        result = 31 * (result + (deviceName != null ? deviceName.hashCode() : 0));
        result = result + (deviceId != null ? deviceId.hashCode() : 0);
        return result;
    }

	@Override
	public boolean isMissing() {
		// A parsed status always reports itself as present, unlike a placeholder that stands for
		// absent data.
		return false;
	}
}
