/*
 * Wraps one size estimate for a single URI as a task, so a task executor can run it; the client's
 * result is returned as is and may be null.
 */
package com.dalnenex.cloudtvr.model.downloads

import com.comcast.cim.taskexecutor.task.SimpleTask

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

class FetchEstimatedTotesDownloadSizeTask(
        private val totesSubmissionClient: TotesSubmissionClient,
        private val totesUri: String
) : SimpleTask<Long>() {
    override fun execute(): Long? {
        return totesSubmissionClient.getEstimatedSize(totesUri)
    }

    override fun toString(): String {
        // With no fields appended, only the short class name is printed, so the URI does not
        // appear.
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString()
    }
}
