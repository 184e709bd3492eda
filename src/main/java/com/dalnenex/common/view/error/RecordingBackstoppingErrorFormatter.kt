/*
 * Turns an HTTP 501 into a formatted recording backstopping message with only a description; any
 * other throwable yields null.
 */
package com.dalnenex.common.view.error

import android.content.res.Resources
import ca.shaw.freerangetv.R
import com.comcast.cim.http.exceptions.HttpException
import com.dalnenex.common.view.ErrorFormatter
import com.dalnenex.common.view.FormattedError

/**
 * Formatting for errors related to the recording backstopping service
 */
class RecordingBackstoppingErrorFormatter(val res: Resources) : ErrorFormatter {
    override fun formatError(error: Throwable): FormattedError? {
        // The safe cast gives a null status for anything that isn't an HttpException, and null
        // never equals 501.
        return if ((error as? HttpException)?.statusCode == 501) {
            val errorString = res.getString(R.string.recording_backstopping_error_description)
            FormattedError(null, errorString, null, false)
        } else {
            null
        }
    }

    companion object
}
