package com.comcast.playerplatform.primetime.android.util;

/**
 * Utility methods to handle converting raw data to a hex representation.
 */
public class HexUtil {

    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Converts a byte array to an uppercase hex representation
     *
     * @param bytes   an array of bytes to convert
     * @return String representation of the byte array in hex notation
     */
    public static String bytesToHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking maps negative bytes into 0..255, so -1 becomes 255 and is written "FF".
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
