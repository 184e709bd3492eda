/*
 * Declares how a GridProgramDetailView is built for a guide program on its channel, from an
 * Android context, a FlowController and a listener for cancelling the detail view.
 */
package com.dalnenex.common.view.guide

import android.content.Context
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.dalnenex.common.view.FlowController

/**
 * Factory interface for creation of GridProgramDetailView
 */
interface GridProgramDetailViewFactory {
    fun create(context: Context,
               program: GridProgram,
               channel: LinearChannel,
               flowController: FlowController,
               detailViewCancelListener: GridProgramDetailViewCancelListener): GridProgramDetailView
}
