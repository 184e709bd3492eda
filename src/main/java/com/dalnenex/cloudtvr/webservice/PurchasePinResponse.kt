package com.dalnenex.cloudtvr.webservice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The purchase PIN resource as the server returns it after a set or change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PurchasePinResponse(val pinSet: Boolean = false)
