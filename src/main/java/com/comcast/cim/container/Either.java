package com.comcast.cim.container;

import java.io.Serializable;

/**
 * Holds either a left value (LeftEither) or a right value (RightEither).
 */
public abstract class Either<L, R> implements Serializable {

    public abstract boolean isLeft();

    /**
     * Throws IllegalStateException when this is a RightEither.
     */
    public abstract L getLeft();

    /**
     * Throws IllegalStateException when this is a LeftEither.
     */
    public abstract R getRight();
}
