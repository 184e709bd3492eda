/*
 * Marks a browse entity type; it declares no members.
 */
package com.comcast.cim.halrepository.xtvapi.vod

interface SortableBrowseEntity
