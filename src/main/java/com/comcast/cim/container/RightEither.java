/*
 * The right side of Either: isLeft is false, getRight returns the held value (which may be null),
 * and getLeft throws.
 */
package com.comcast.cim.container;

import java.util.Objects;

public class RightEither<L, R> extends Either<L, R> {

    private final R right;

    public RightEither(R right) {
        this.right = right;
    }

    @Override
    public boolean isLeft() {
        return false;
    }

    @Override
    public L getLeft() {
        throw new IllegalStateException("RightEither has no left value");
    }

    @Override
    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        // Only another RightEither can be equal, so Right(1) differs from Left(1); two null values
        // compare equal.
        return o instanceof RightEither && Objects.equals(right, ((RightEither<?, ?>) o).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(right);
    }

    @Override
    public String toString() {
        return "Right(" + right + ")";
    }
}
