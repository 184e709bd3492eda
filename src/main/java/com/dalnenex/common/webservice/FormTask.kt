/*
 * Packages one form submission as a SimpleTask. execute hands the stored form, fields and response
 * handler to FormTaskClient.runForm and returns what the handler produced, so each run submits the
 * form again.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.taskexecutor.task.SimpleTask

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

class FormTask<T>(private val taskClient: FormTaskClient,
                  private val halForm: HalForm,
                  private val actionFields: Map<String, String>?,
                  private val requestFields: Map<String, String>,
                  private val responseHandler: ResponseHandler<T>)
    : SimpleTask<T>() {

    override fun execute(): T {
        return taskClient.runForm(halForm, actionFields, requestFields, responseHandler)
    }

    /**
     * Only the response handler appears in the string, not the form or the field values.
     */
    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("responseHandler", responseHandler).toString()
    }
}
