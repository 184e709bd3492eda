/*
 * Mutable HalForm filled in field by field. templated mirrors isTemplated, and its strings start
 * empty, not null.
 */
package com.comcast.cim.halrepository

class SimpleHalForm : HalForm {
    override var title: String = ""
    override var baseUrl: String = ""
    override val fields: MutableList<HalFormField> = mutableListOf()
    override var method: String = ""
    override var action: String = ""
    var isTemplated: Boolean = false
    override val templated: Boolean
        get() = isTemplated
}
