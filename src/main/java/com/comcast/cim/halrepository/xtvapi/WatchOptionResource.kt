/*
 * Marker for watch option resources; it adds nothing to HalStoreBacked.
 */
package com.comcast.cim.halrepository.xtvapi

import com.dalnenex.common.model.HalStoreBacked

interface WatchOptionResource : HalStoreBacked
