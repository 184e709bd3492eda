/*
 * One selectable choice of a form field, with its display order.
 */
package com.comcast.cim.halrepository

interface HalFormFieldOption {
    val value: String
    val label: String
    val order: Int
}
