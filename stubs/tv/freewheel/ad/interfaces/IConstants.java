// Stand-in for FreeWheel's ad SDK IConstants: the enums its request configurations use.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    enum SlotType {
        TEMPORAL
    }

    enum CapabilityStatus {
        ON,
        OFF
    }

    enum IdType {
        CUSTOM
    }

    enum VideoAssetDurationType {
        EXACT,
        VARIABLE
    }

    enum VideoAssetAutoPlayType {
        ATTENDED,
        UNATTENDED
    }
}
