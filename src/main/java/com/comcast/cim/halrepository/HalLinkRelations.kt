/*
 * Interface exposing only a size count, with no access to entries.
 */
package com.comcast.cim.halrepository

interface HalLinkRelations {
    val size: Int
}
