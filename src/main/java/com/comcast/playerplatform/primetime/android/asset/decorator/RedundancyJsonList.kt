/*
 * Interpreter parses the redundancy service's JSON into this data class. The Kotlin module lets
 * Jackson call the data class constructor. Unknown keys are ignored, and a missing list key leaves
 * list null through its default.
 */
package com.comcast.playerplatform.primetime.android.asset.decorator

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

/**
 * The redundancy service's answer: the manifest URIs to try, in order.
 */
data class RedundancyJsonList(val list: List<String>? = null) {

    class Interpreter {
        private val objectMapper = ObjectMapper().registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        fun fromJson(json: String): RedundancyJsonList {
            return objectMapper.readValue(json, RedundancyJsonList::class.java)
        }
    }
}
