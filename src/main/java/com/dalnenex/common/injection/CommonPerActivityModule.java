/*
 * An empty class with no members, so it declares no bindings.
 */
package com.dalnenex.common.injection;

public class CommonPerActivityModule { }
