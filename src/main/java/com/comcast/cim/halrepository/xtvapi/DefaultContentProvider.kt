/*
 * A content provider's name, company id and logo image template.
 */
package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.UriTemplate

interface DefaultContentProvider {
    val name: String?
    val logoArtUrlTemplate: UriTemplate?
    val companyId: String?
}
