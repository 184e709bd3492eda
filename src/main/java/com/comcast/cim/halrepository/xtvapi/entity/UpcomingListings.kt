/*
 * Upcoming listings type; it declares no members of its own.
 */
package com.comcast.cim.halrepository.xtvapi.entity

interface UpcomingListings
