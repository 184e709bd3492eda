/*
 * Jackson-bound advisory lists; recordings come from the RECORDINGS key, and both lists default to
 * empty.
 */
package com.dalnenex.common.model.user

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvisoryResource(
        @JsonProperty("RECORDINGS") val recordingsAdvisories: List<RecordingsAdvisory> = emptyList(),
        val filtersAdvisories: List<FiltersAdvisory> = emptyList())
