package com.comcast.cim.halrepository.xtvapi.program

interface HalReview {
    val provider: String
    val csmValue: String?
    val csmAccessibleValue: String?
    val rtFanScore: Int
    val rtCriticScore: Int
    val rtFanSummaryRotten: Boolean
    val rtCriticSummaryRotten: Boolean
}
