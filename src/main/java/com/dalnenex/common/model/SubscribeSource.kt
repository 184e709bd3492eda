/*
 * Pairs a Where and a What enum into a serializable value that compares by both fields, with a
 * display string built from their labels.
 */
package com.dalnenex.common.model

import java.io.Serializable

class SubscribeSource(
    val where: Where,
    val what: What) : Serializable {

    enum class Where(val value: String) {
        BROWSE("Browse"),
        ENTITY("Entity"),
        FOR_YOU("For You"),
        GRID("Guide"),
        SEARCH("Search"),
        DEEP_LINK("Deep Links"),
        NA("NA")
    }

    enum class What(val value: String) {
        DIRECT_TUNE("Direct Tune"),
        NETWORK("Network"),
        ENTITY_AVAILABILITY_LINE("Availability Line"),
        ENTITY_BUTTON("Button"),
        ENTITY_OVERFLOW("Overflow"),
        NA("NA"),
        NONE("")//This is OK for none -- not interested in the 'what' anymore
    }

    override fun toString(): String {
        // For an ENTITY source the labels join with a space, so ENTITY + ENTITY_BUTTON gives
        // "Entity Button". For others, NONE drops the what part, so SEARCH + NONE gives "Search".
        // Other pairs use a slash, as in "Guide / Network".
        if (where == Where.ENTITY) {
            return "${where.value} ${what.value}"
        } else if (what == What.NONE) {
            return where.value
        }

        return "${where.value} / ${what.value}"
    }

    override fun equals(other: Any?): Boolean {
        if (other is SubscribeSource)
            return where == other.where && what == other.what
        else
            return false
    }

    override fun hashCode(): Int {
         // Combines both enum hashes, so objects that are equal under equals share a hash.
         return 31 * where.hashCode() + what.hashCode()
    }
}
