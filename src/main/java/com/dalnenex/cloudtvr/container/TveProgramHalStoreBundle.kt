/*
 * Holds a string key with a map of arbitrary values, and tells Jackson how to write and read those
 * values polymorphically. Because the type annotations sit on a Map property, Jackson applies them
 * to each map value rather than to the map itself. Each value is written with a "type" property
 * holding the logical name registered below. On reading, that name picks the class to build, so a
 * value comes back as its concrete class instead of a generic structure.
 */
package com.dalnenex.cloudtvr.container

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dalnenex.cloudtvr.model.auditude.XtvAdBreakImpl
import com.dalnenex.cloudtvr.model.auditude.XtvAdInfoImpl
import com.dalnenex.cloudtvr.model.entity.UpcomingListingsImpl
import com.dalnenex.cloudtvr.model.tve.TveProgramImpl
import com.dalnenex.common.model.DefaultContentProviderImpl
import com.dalnenex.common.model.entity.WatchOptionsImpl
import com.dalnenex.common.model.program.CreativeWorkImpl
import com.dalnenex.common.model.program.HalReviewImpl
import com.dalnenex.common.model.program.LocationImpl
import com.dalnenex.common.model.program.MediaObjectImpl
import com.dalnenex.common.model.program.linear.LinearChannelImpl
import com.dalnenex.common.model.program.resumepoint.ResumePointGroupImpl

/**
 * Each registered name is stored in the JSON, so renaming one of these strings stops JSON written
 * under the old name from mapping to its class, while renaming a class alone leaves its name
 * unchanged. A value whose class is not listed here has no registered name to be read back under.
 * For example, a LocationImpl value is written with type set to LocationImpl and rebuilt as
 * LocationImpl.
 */
data class TveProgramHalStoreBundle(val key: String,
                                    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                                    @JsonSubTypes(
                                            JsonSubTypes.Type(value = TveProgramImpl::class, name = "TveProgramImpl"),
                                            JsonSubTypes.Type(value = DefaultContentProviderImpl::class, name = "DefaultContentProviderImpl"),
                                            JsonSubTypes.Type(value = HalReviewImpl::class, name = "HalReviewImpl"),
                                            JsonSubTypes.Type(value = ResumePointGroupImpl::class, name = "ResumePointGroupImpl"),
                                            JsonSubTypes.Type(value = MediaObjectImpl::class, name = "MediaObjectImpl"),
                                            JsonSubTypes.Type(value = CreativeWork.PartOfSeason::class, name = "PartOfSeason"),
                                            JsonSubTypes.Type(value = WatchOptionsImpl::class, name = "WatchOptionsImpl"),
                                            JsonSubTypes.Type(value = LinearChannelImpl::class, name = "LinearChannelImpl"),
                                            JsonSubTypes.Type(value = LocationImpl::class, name = "LocationImpl"),
                                            JsonSubTypes.Type(value = UpcomingListingsImpl::class, name = "UpcomingListingsImpl"),
                                            JsonSubTypes.Type(value = CreativeWorkImpl::class, name = "CreativeWorkImpl"),
                                            JsonSubTypes.Type(value = XtvAdInfoImpl::class, name = "XtvAdInfoImpl"),
                                            JsonSubTypes.Type(value = XtvAdBreakImpl::class, name = "XtvAdBreakImpl")
                                    ) val map: Map<String, Any>)
