/*
 * Read-only contract for a form, exposing its fields alongside string and templating properties.
 */
package com.comcast.cim.halrepository

interface HalForm {
    val title: String
    val baseUrl: String
    val fields: List<HalFormField>
    val method: String
    val action: String
    val templated: Boolean
}
