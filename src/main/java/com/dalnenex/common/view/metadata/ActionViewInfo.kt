/*
 * Holds one action's type together with its handler, key listener and flags for restriction and
 * icon display. The type is fixed at construction while the rest stay mutable, and equality and
 * hashing use the type alone.
 */
package com.dalnenex.common.view.metadata

import android.view.View

import com.dalnenex.common.view.metadata.action.ActionHandler

/** Mapping between ActionViewType and ActionHandler (container to maintain the mapping) */
public class ActionViewInfo {
    public val type: ActionViewType
    public var isRestricted: Boolean = false
    public var actionHandler: ActionHandler? = null
    public var onKeyListener: View.OnKeyListener? = null
    var shouldShowIcon: Boolean = true

    public constructor(type: ActionViewType) {
        this.type = type
    }

    public constructor(
        type: ActionViewType,
        actionHandler: ActionHandler
    ) : this(type, actionHandler, null)

    /**
     * The two-argument constructor reaches here with a null listener, and the handler is assigned
     * only after the type-only constructor has run.
     */
    public constructor(
        type: ActionViewType,
        actionHandler: ActionHandler,
        onKeyListener: View.OnKeyListener?
    ) : this(type) {
        this.actionHandler = actionHandler
        this.onKeyListener = onKeyListener
    }

    /**
     * Validates that the actionViewInfo should be equal. Only the type is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionViewInfo) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes the type alone to match equals, so entries with the same type collide in sets and
     * maps.
     */
    override fun hashCode() = type.hashCode()

    override fun toString(): String =
        "ActionViewInfo(type=$type)"
}
