package com.dalnenex.cloudtvr.container;

/**
 * Declares no bindings. Activity-scoped objects come from the application graph.
 */
public class XtvPerActivityModule { }
