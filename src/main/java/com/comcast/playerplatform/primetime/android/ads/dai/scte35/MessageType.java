package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

/**
 * The splice commands this package decodes, by their splice_command_type.
 */
public enum MessageType {
    TIME_SIGNAL((byte) 0x06);

    private final byte commandType;

    MessageType(byte commandType) {
        this.commandType = commandType;
    }

    /**
     * Returns null for a command type this package does not decode.
     */
    public static MessageType fromCommandType(byte commandType) {
        for (MessageType type : values()) {
            if (type.commandType == commandType) {
                return type;
            }
        }
        return null;
    }
}
