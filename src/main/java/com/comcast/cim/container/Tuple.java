/*
 * An immutable pair whose public final fields are read directly; equality, hash and text all come
 * from both fields.
 */
package com.comcast.cim.container;

import java.io.Serializable;
import java.util.Objects;

/**
 * 2 values held together; equal when each value is equal.
 */
public class Tuple<T1, T2> implements Serializable {

    public final T1 e1;
    public final T2 e2;

    public Tuple(T1 e1, T2 e2) {
        this.e1 = e1;
        this.e2 = e2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets subclass instances compare equal too, and Objects.equals lets
        // either field be null.
        if (!(o instanceof Tuple)) {
            return false;
        }
        Tuple<?, ?> other = (Tuple<?, ?>) o;
        return Objects.equals(e1, other.e1) && Objects.equals(e2, other.e2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e1, e2);
    }

    @Override
    public String toString() {
        return "(" + e1 + ", " + e2 + ")";
    }
}
