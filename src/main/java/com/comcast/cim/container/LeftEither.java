/*
 * The left side of Either: isLeft is true, getLeft returns the held value (which may be null), and
 * getRight throws.
 */
package com.comcast.cim.container;

import java.util.Objects;

public class LeftEither<L, R> extends Either<L, R> {

    private final L left;

    public LeftEither(L left) {
        this.left = left;
    }

    @Override
    public boolean isLeft() {
        return true;
    }

    @Override
    public L getLeft() {
        return left;
    }

    @Override
    public R getRight() {
        throw new IllegalStateException("LeftEither has no right value");
    }

    @Override
    public boolean equals(Object o) {
        // Only another LeftEither can be equal, so Left(1) never equals Right(1); two null values
        // compare equal.
        return o instanceof LeftEither && Objects.equals(left, ((LeftEither<?, ?>) o).left);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left);
    }

    @Override
    public String toString() {
        return "Left(" + left + ")";
    }
}
