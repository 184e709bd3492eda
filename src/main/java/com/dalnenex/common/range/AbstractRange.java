package com.dalnenex.common.range;

import org.apache.commons.lang3.Validate;

/**
 * Bounds are checked only in the constructor, and start equal to end is allowed. Subclasses choose
 * end inclusivity by overriding endIsInclusive.
 */
public abstract class AbstractRange<T extends AbstractRange> implements Comparable<T> {
    protected long start;
    protected long end;

    public AbstractRange(long start, long end) {
        if (start > end) {
            throw new IllegalArgumentException(
                    "Start value of " + start + " must be lower than end value of " + end);
        }
        this.start = start;
        this.end = end;
    }

    /**
     * @return start of range (inclusive)
     */
    public long getStart() {
        return start;
    }

    /**
     * @return end of range (will be inclusive or exclusive according to implementation)
     */
    public long getEnd() {
        return end;
    }

    /**
     * @return offset of range (inclusive)
     */
    public long getOffset() {
        return start;
    }

    /**
     * @return size of range
     */
    public long getSize() {
        // Example: 10-20 gives 11 with an inclusive end and 10 with an exclusive one; 5-5 gives 1
        // or 0.
        return end - start + (long)(endIsInclusive() ? 1 : 0);
    }

    /**
     *
     * @param otherRange range to test inclusion of
     * @return true if this range completely contains the otherRange
     */
    public boolean contains(T otherRange) {
        Validate.notNull(otherRange);
        // Both ranges share the kind of end, so the other range may end at this end: 0-10 contains
        // 2-10 whether the ends are inclusive or exclusive.
        return otherRange.start >= start && otherRange.end <= end;
    }

    /**
     * @param value value to test inclusion of
     * @return true if this range contains the value
     */
    public boolean contains(long value) {
        if (endIsInclusive()) {
            return start <= value && end >= value;
        } else {
            return start <= value && end > value;
        }
    }

    /**
     *
     * @param otherRange range to test overlap
     * @return true if any parts of the ranges overlap
     */
    public boolean overlaps(T otherRange) {
        Validate.notNull(otherRange);
        return overlaps(otherRange.start, otherRange.end);
    }

    /**
     * Compare this range to otherStart and otherEnd
     *
     * @return true if any parts of the ranges overlap
     */
    public boolean overlaps(long otherStart, long otherEnd) {
        if (endIsInclusive()) {
            // Inclusive ends let touching ranges overlap: 1-5 overlaps 5-9, but not when the end
            // is exclusive.
            return start <= otherEnd && end >= otherStart;
        } else {
            return start < otherEnd && end > otherStart;
        }
    }

    /**
     *
     * @param otherRange an object to be compared.
     * @return comparing the otherRanges start position to this instances
     * differences in start position
     */
    @Override
    public int compareTo(T otherRange) {
        // Orders by start only, so 3-5 and 3-9 compare as 0 even though equals is false.
        long diff = this.start - otherRange.start;
        if(diff > 0) {
            return 1;
        } else if(diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the same runtime class, so instances of two subclasses with equal bounds are
        // not equal.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractRange that = (AbstractRange) o;

        return !(end != that.end || start != that.start);

    }

    @Override
    public int hashCode() {
        // Folds each long into an int the same way Long.hashCode does, so equal bounds give equal
        // hashes.
        int result = (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return start + "-" + end;
    }

    /**
     *
     * @return true if the end of the range is inclusive of values, false
     * otherwise
     */
    protected boolean endIsInclusive() {
        return true;
    }
}
