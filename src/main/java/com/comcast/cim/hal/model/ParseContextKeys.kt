/*
 * Declares an empty class with no members, state or behavior.
 */
package com.comcast.cim.hal.model

class ParseContextKeys
