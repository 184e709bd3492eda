/*
 * Holds one download device as parsed from a HAL/microdata resource and exposes it through the
 * `XtvDevice` getters. `parseHalContent` fills every field from the resolver and has to run before
 * the getters return anything parsed. Before that, the getters return Java defaults: null, false
 * or 0.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceStreamingType;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

public class XtvDeviceImpl implements XtvDevice, HalParseableCompat {
    private String deviceId;
    private String deviceName;
    private boolean isCurrentDevice;
    private boolean isDownloadAuthorized;
    private boolean isStreaming;
    private int recordingCheckoutCount;
    private int tveCheckoutCount;
    private int purchasedVodCheckoutCount;
    private HalForm checkInAllForm;
    private DeviceStreamingType deviceStreamingType;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        // Id, name, download authorization and streaming state are read with the non-optional
        // fetch calls. Optional keys are read with explicit defaults instead.
        deviceId = resolver.fetchString("deviceId");
        deviceName = resolver.fetchString("deviceName");
        // A resource with no `isCurrent` key is treated as not the current device. Each missing
        // checkout count becomes 0, so a device reporting only `tveCheckoutCount` of 2 yields
        // counts of 0, 2 and 0.
        isCurrentDevice = resolver.fetchOptionalBoolean("isCurrent", false);
        isDownloadAuthorized = resolver.fetchBoolean("isDownloadAuthorized");
        isStreaming = resolver.fetchBoolean("isStreaming");
        recordingCheckoutCount = resolver.fetchOptionalInt("recordingCheckoutCount", 0);
        tveCheckoutCount = resolver.fetchOptionalInt("tveCheckoutCount", 0);
        purchasedVodCheckoutCount = resolver.fetchOptionalInt("purchasedVodCheckoutCount", 0);

        String deviceStreamTypeValue = resolver.fetchOptionalString("streamType");
        // The stream type is converted only when the key is present. Otherwise the field keeps its
        // prior value, which is null on a new instance.
        if(deviceStreamTypeValue != null) {
            deviceStreamingType = DeviceStreamingType.Companion.fromString(deviceStreamTypeValue);
        }

        // Read through the optional form helper, because not every device resource carries a
        // `checkInAll` form. This is the form that device removal later submits.
        checkInAllForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "checkInAll");
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public boolean isCurrentDevice() {
        return isCurrentDevice;
    }

    @Override
    public boolean isDownloadAuthorized() {
        return isDownloadAuthorized;
    }

    @Override
    public boolean isStreaming() {
        return isStreaming;
    }

    @Override
    public int getRecordingCheckoutCount() {
        return recordingCheckoutCount;
    }

    @Override
    public int getTveCheckoutCount() {
        return tveCheckoutCount;
    }

    @Override
    public int getPurchasedVodCheckoutCount() {
        return purchasedVodCheckoutCount;
    }

    @Override
    public HalForm getCheckInAllForm() {
        return checkInAllForm;
    }

    @Override
    public DeviceStreamingType getDeviceStreamingType() {
        return deviceStreamingType;
    }
}
