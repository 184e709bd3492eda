/*
 * Mutable HalFormField set up field by field. Name and default value start empty, the other
 * optional values start null, order starts at zero, and options start as an empty list.
 */
package com.comcast.cim.halrepository

class SimpleHalFormField : HalFormField {
    override var name: String = ""
    override var label: String? = null
    override var defaultValue: String = ""
    override var fieldType: FormFieldType? = null
    override var minimum: String? = null
    override var maximum: String? = null
    override var deprecationUrl: String? = null
    override var order: Int = 0
    override val options: MutableList<HalFormFieldOption> = mutableListOf()
}
