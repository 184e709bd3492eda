/*
 * An immutable triple read through its public final fields; equals, hashCode and toString combine
 * all three, so it can serve as a map key.
 */
package com.comcast.cim.container;

import java.io.Serializable;
import java.util.Objects;

/**
 * 3 values held together; equal when each value is equal.
 */
public class Tuple3<T1, T2, T3> implements Serializable {

    public final T1 e1;
    public final T2 e2;
    public final T3 e3;

    public Tuple3(T1 e1, T2 e2, T3 e3) {
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tuple3)) {
            return false;
        }
        Tuple3<?, ?, ?> other = (Tuple3<?, ?, ?>) o;
        // The comparison is null-safe for each field: (1, null, 2) equals another (1, null, 2) but
        // not (1, 2, null).
        return Objects.equals(e1, other.e1) && Objects.equals(e2, other.e2) && Objects.equals(e3, other.e3);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e1, e2, e3);
    }

    @Override
    public String toString() {
        return "(" + e1 + ", " + e2 + ", " + e3 + ")";
    }
}
