/*
 * Marker type for a JSON object; it declares no members.
 */
package com.comcast.cim.halrepository

interface JsonObject
