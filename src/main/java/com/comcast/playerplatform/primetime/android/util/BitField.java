/*
 * Stores a fixed-width bit string as a BigInteger plus a bit count, with index 0 as the least
 * significant, rightmost bit. A BitField can be built from a binary string, a long or Base64 text,
 * read by single bit or by range, and have bits set. Parser walks from the most significant end
 * downward and cuts consecutive fields of the requested widths, so values come out in the order
 * they appear in the string.
 */
package com.comcast.playerplatform.primetime.android.util;

import android.util.Base64;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Represents a series of bits by an arbitrarily large integer. Mutable.
 */
public class BitField {
    private BigInteger value;
    /**
     * The width counts leading zeros, so "0010" has value 2 but width 4, and toString restores all
     * four digits.
     */
    private int numBits;

    private static final BigInteger LSB_BITMASK = BigInteger.valueOf(1);

    public BitField(String binary) {
        value = new BigInteger(binary, 2);
        this.numBits = binary.length();
    }

    /**
     * Width must be 1 to 64; v is stored as given, without masking it to that width.
     */
    public BitField(long v, int bits) {
        if (bits <= 0 || bits > 64)
            throw new IllegalArgumentException("Number of bits must be greater than 0.");
        value = BigInteger.valueOf(v);
        this.numBits = bits;
    }

    public boolean bitAt(int index) {
        if (index < 0 || index >= numBits) throw new IndexOutOfBoundsException();
        BigInteger shifted = value.shiftRight(index);
        return shifted.and(LSB_BITMASK).equals(BigInteger.valueOf(1));
    }

    /**
     * start is inclusive and end is exclusive. For example, in "110100", bitsAt(2, 5) reads bits
     * 4, 3 and 2 and returns "101", whose width is 3.
     */
    public BitField bitsAt(int start, int end) {
        if (start < 0 || start > numBits) throw new IndexOutOfBoundsException();
        if (end < 0 || end > numBits) throw new IndexOutOfBoundsException();
        if (end <= start) throw new IllegalArgumentException("End index must be after start index.");
        StringBuilder s = new StringBuilder(end - start);
        for (int i = end - 1; i >= start; i--) {
            s.append(bitAt(i) ? '1' : '0');
        }
        return new BitField(s.toString());
    }

    /**
     * ORs in a one-bit mask, so bits can only be set, never cleared.
     */
    public void setBit(int i) {
        if (i < 0 || i >= numBits) throw new IndexOutOfBoundsException();
        BigInteger mask = BigInteger.ONE.shiftLeft(i);
        value = value.or(mask);
    }

    public void setBits(int... indices) {
        for (int i : indices) {
            setBit(i);
        }
    }

    public BigInteger value() { return value; }

    public Parser parser() { return new Parser(this); }

    public String toString() {
        StringBuilder s = new StringBuilder();
        for (int i = numBits - 1; i >= 0; i--) {
            s.append(bitAt(i) ? '1' : '0');
        }
        return s.toString();
    }

    private class BitFieldIterator implements Iterator<BitField> {
        private int index;
        private BitField bitField;

        @Override
        public boolean hasNext() {
            return index >= 0;
        }

        @Override
        public BitField next() {
            BitField ret = new BitField(0, 1);
            if (bitField.bitAt(index--)) {
                ret.setBit(0);
            }
            return ret;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Keeps a cursor that starts at the full width and moves down by the width of each read.
     */
    public class Parser {
        private BitField bitField;
        private int index;

        public Parser(BitField bitField) {
            this.bitField = bitField;
            index = bitField.toString().length();
        }

        /**
         * Pre-decrements the cursor, so the first call reads the most significant bit.
         */
        public boolean nextBoolean() {
            return bitField.bitAt(--index);
        }

        public int nextInt(int numBits) {
            return nextBits(numBits).value().intValue();
        }

        public long nextLong(int numBits) {
            return nextBits(numBits).value().longValue();
        }

        /**
         * With a 16-bit field, nextInt(4) reads bits 15 to 12 and leaves the cursor at 12 for the
         * next read.
         */
        public BitField nextBits(int numBits) {
            BitField bitField = this.bitField.bitsAt(index - numBits, index);
            index -= numBits;
            return bitField;
        }

        /**
         * byteValue keeps the low 8 bits as a signed value, so bits 11111111 give -1.
         */
        public byte nextByte() {
            return nextBits(8).value().byteValue();
        }
    }

    public static BitField valueOfBinary(String binary) {
        return new BitField(binary);
    }

    public static BitField valueOfBase64(String base64) {
        byte[] b64Bytes = Base64.decode(base64, 2);
        StringBuilder b64Bits = new StringBuilder();
        for (byte b : b64Bytes) {
            // Each byte is padded to eight digits to keep leading zeros, e.g. byte 5 becomes
            // "00000101", so the width is eight times the number of decoded bytes.
            b64Bits.append(String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0'));
        }
        return valueOfBinary(b64Bits.toString());
    }
}
