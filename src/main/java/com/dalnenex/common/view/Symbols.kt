/*
 * Declares Symbols, a class with no members or behavior.
 */
package com.dalnenex.common.view

class Symbols
