/*
 * Orders objects by a string taken from each through the given function, ignoring case. Null
 * strings sort after all non-null ones, and two nulls compare equal.
 */
package com.dalnenex.common.view;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public class SortTitleComparator<T> implements Comparator<T> {
    private final Function1<T, String> stringFunction;

    public SortTitleComparator(Function1<T, String> stringFunction) {
        this.stringFunction = stringFunction;
    }

    @Override
    public int compare(T obj1, T obj2) {
        return stringFunction.invoke(obj1) == null ? (stringFunction.invoke(obj2) == null ? 0 : 1) :
                                stringFunction.invoke(obj2) == null ? -1 : stringFunction.invoke(obj1).compareToIgnoreCase(stringFunction.invoke(obj2));
    }
}
