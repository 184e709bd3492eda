/*
 * A features bundle type; it declares no members.
 */
package com.comcast.cim.halrepository.xtvapi.authentication

interface HalFeaturesBundle
