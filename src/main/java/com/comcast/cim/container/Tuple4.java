/*
 * An immutable group of four values read through its public final fields; equals, hashCode and
 * toString cover all four in order.
 */
package com.comcast.cim.container;

import java.io.Serializable;
import java.util.Objects;

/**
 * 4 values held together; equal when each value is equal.
 */
public class Tuple4<T1, T2, T3, T4> implements Serializable {

    public final T1 e1;
    public final T2 e2;
    public final T3 e3;
    public final T4 e4;

    public Tuple4(T1 e1, T2 e2, T3 e3, T4 e4) {
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
        this.e4 = e4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tuple4)) {
            return false;
        }
        Tuple4<?, ?, ?, ?> other = (Tuple4<?, ?, ?, ?>) o;
        return Objects.equals(e1, other.e1) && Objects.equals(e2, other.e2) && Objects.equals(e3, other.e3) && Objects.equals(e4, other.e4);
    }

    @Override
    public int hashCode() {
        // Objects.hash works over the fields in order, so equal tuples hash alike and swapping e1
        // with e2 usually changes the hash.
        return Objects.hash(e1, e2, e3, e4);
    }

    @Override
    public String toString() {
        // Prints, for example, (1, a, null, 2).
        return "(" + e1 + ", " + e2 + ", " + e3 + ", " + e4 + ")";
    }
}
