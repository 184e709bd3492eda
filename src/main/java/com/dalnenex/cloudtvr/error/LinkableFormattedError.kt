/*
 * A FormattedError with a title and description, fixed null and false for the remaining base
 * arguments, and three extra integer ids.
 */
package com.dalnenex.cloudtvr.error

import com.dalnenex.common.view.FormattedError

class LinkableFormattedError(title: String?,
                             description:  String?,
                             val fullTextId: Int,
                             val clickableTextId: Int,
                             val urlLinkId: Int) : FormattedError(title, description, null, false)
