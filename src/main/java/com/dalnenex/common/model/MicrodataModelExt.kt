/*
 * Converts microdata properties into the forms the halrepository model uses: resolved link
 * strings, UriTemplates, item and string lists, and SimpleHalForm objects. nullIfMissing is the
 * shared rule that turns a missing property into null, and getOptional and the resolver extensions
 * build on it.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.resolveSafely
import com.comcast.cim.halrepository.FormFieldType
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.SimpleHalForm
import com.comcast.cim.halrepository.SimpleHalFormField
import com.comcast.cim.halrepository.SimpleHalFormFieldOption
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.microdata.model.MicrodataItem
import com.comcast.cim.microdata.model.MicrodataLinkValue
import com.comcast.cim.microdata.model.MicrodataProperty

/**
 * A missing property becomes null, so callers can chain with ?. instead of checking isMissing.
 */
internal fun MicrodataProperty.nullIfMissing(): MicrodataProperty? = if (isMissing) null else this

/**
 * Resolve this [MicrodataProperty] as a link
 */
fun MicrodataProperty.asResolvedLink(): String = requireNotNull(this.asLink().resolveSafely())

/**
 * Get a requested property as a [UriTemplate] link
 */
fun MicrodataProperty.asUriTemplate(): UriTemplate {
    val link: MicrodataLinkValue = asLink()
    // The link's baseUrl and href are copied as they are, with no resolution, unlike
    // asResolvedLink.
    return UriTemplate(link.baseUrl, link.href)
}

/**
 * Get an optional property as a [MicrodataProperty]
 */
fun MicrodataItem.getOptional(name: String): MicrodataProperty? {
    return this[name].nullIfMissing()
}

/**
 * A missing property yields an empty list, so callers such as OfferListImpl can map over it
 * without a null check.
 */
public fun MicrodataProperty.asItemsOrEmptyList(): List<MicrodataItem> =
    if (isMissing) emptyList() else asItems()

/**
 * Each element is converted with toString, so values that are not strings become their string
 * forms.
 */
fun MicrodataProperty.asListOfStrings(): List<String> =  asList(emptyList()).map { it.toString() }

fun MicrodataProperty.toHalForm(): HalForm {
    val mdform = asForm()
    return SimpleHalForm().apply {
        baseUrl = mdform.baseUrl
        action = mdform.action
        method = mdform.method.toString()
        isTemplated = mdform.isTemplated
        title = mdform.title

        for (mdfield in mdform.fields) {
            fields.add(SimpleHalFormField().apply {
                name = mdfield.name
                defaultValue = mdfield.defaultValue
                label = mdfield.label
                // A null field type passes null to FormFieldType.fromString, which decides the
                // result.
                fieldType = FormFieldType.fromString(mdfield.type?.toString())
                minimum = mdfield.minimum
                maximum = mdfield.maximum
                deprecationUrl = mdfield.deprecationUrl
                order = mdfield.order

                for (option in mdfield.options) {
                    options.add(SimpleHalFormFieldOption().also  {
                        it.value = option.value
                        it.label = option.label
                        it.order = option.order
                    })
                }
            })
        }
    }
}
