/*
 * Callback contract for reacting to an action, given the view that triggered it.
 */
package com.dalnenex.common.view.metadata.action

import android.view.View

interface ActionHandler {
    fun handle(view: View)
}
