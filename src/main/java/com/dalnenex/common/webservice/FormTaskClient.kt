/*
 * Submits a HAL form by building a FormRequest from the form and fields, then executing it on the
 * HttpService injected with the Authorizing qualifier and returning the response handler's result.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.http.service.HttpService
import com.dalnenex.common.injection.Authorizing

class FormTaskClient(@param:Authorizing private val httpService: HttpService) {

    fun <T> runForm(halForm: HalForm, actionFields: Map<String, String>?, requestFields: Map<String, String>, responseHandler: ResponseHandler<T>): T {
        val request = FormRequest(halForm, actionFields, requestFields)
        return httpService.newCall(request, responseHandler).execute()
    }


}
