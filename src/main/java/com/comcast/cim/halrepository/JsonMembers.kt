/*
 * Interface exposing only a size count, with no access to members.
 */
package com.comcast.cim.halrepository

interface JsonMembers {
    val size: Int
}
