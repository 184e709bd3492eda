package com.dalnenex.cloudtvr.view.entity.mercury.mapper

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram

/**
 * One upcoming airing as the upcoming tab lists it.
 */
data class UpcomingListingViewData(val listing: LinearProgram,
                                   val title: String?,
                                   val details: String,
                                   val detailsDescription: String)
