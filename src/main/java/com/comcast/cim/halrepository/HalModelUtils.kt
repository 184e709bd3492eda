package com.comcast.cim.halrepository

import com.comcast.cim.hal.model.resolveHref

object HalModelUtils {

    /**
     * The form's action as an absolute URL; a templated action is expanded with no variables.
     */
    @JvmStatic
    fun resolve(form: HalForm): String =
        resolveHref(form.baseUrl, form.action, form.templated)
            ?: throw IllegalArgumentException("Form action ${form.action} does not resolve against ${form.baseUrl}")

    /**
     * The form's action as a template over its field values.
     */
    @JvmStatic
    fun asUriTemplate(form: HalForm): UriTemplate = UriTemplate(form.baseUrl, form.action, form.templated)

    /**
     * The fields a user fills in: all but the hidden ones.
     */
    @JvmStatic
    fun getVisibleFields(form: HalForm): List<HalFormField> = form.fields.filter { it.fieldType != FormFieldType.HIDDEN }
}
