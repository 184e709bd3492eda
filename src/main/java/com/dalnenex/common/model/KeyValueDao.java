package com.dalnenex.common.model;

/**
 * Declares no methods; only the two type parameters are fixed here.
 */
public interface KeyValueDao<PK, ValueT> {

}
