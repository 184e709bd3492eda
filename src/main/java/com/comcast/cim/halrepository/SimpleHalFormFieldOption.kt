/*
 * Mutable field option; value and label start empty, order zero.
 */
package com.comcast.cim.halrepository

class SimpleHalFormFieldOption : HalFormFieldOption {
    override var value: String = ""
    override var label: String = ""
    override var order: Int = 0
}
