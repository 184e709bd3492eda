package com.comcast.cim.halrepository

interface HalFormField {
    val name: String
    val label: String?
    /**
     * Empty when the form gives no value.
     */
    val defaultValue: String
    val fieldType: FormFieldType?
    val minimum: String?
    val maximum: String?
    val deprecationUrl: String?
    val order: Int
    val options: List<HalFormFieldOption>
}
