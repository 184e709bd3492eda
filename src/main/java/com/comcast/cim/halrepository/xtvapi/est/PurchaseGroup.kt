/*
 * A group of purchases; the type declares no members.
 */
package com.comcast.cim.halrepository.xtvapi.est

interface PurchaseGroup
