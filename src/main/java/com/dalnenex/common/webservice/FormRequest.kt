/*
 * Builds an HTTP request from a HAL form and answers every Request getter from that built request.
 * The URL is the form's URI template resolved with actionFields, and the method is the form's
 * method. Form parameters join the form's non-empty default values with the caller's
 * requestFields.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.HalModelUtils
import com.comcast.cim.http.request.Request
import com.comcast.cim.http.request.RequestBody
import com.comcast.cim.http.request.RequestBuilder
import com.comcast.cim.http.request.RequestParameter
import com.comcast.cim.http.response.Header

class FormRequest(halForm: HalForm, actionFields: Map<String, String>?, requestFields: Map<String, String>) : Request {

    private val delegate: Request

    override fun getUrl(): String {
        return delegate.url
    }

    override fun getMethod(): String {
        return delegate.method
    }

    override fun getHeaders(): List<Header> {
        return delegate.headers
    }

    override fun getQueryParameters(): List<RequestParameter> {
        return delegate.queryParameters
    }

    override fun getRequestBody(): RequestBody {
        return delegate.requestBody
    }

    init {
        // A null actionFields resolves the template with an empty map.
        val requestBuilder = RequestBuilder(HalModelUtils.asUriTemplate(halForm).resolve(actionFields ?: mapOf())).setMethod(halForm.method)
        // we only want to populate the default fields if the request fields don't specify them
        for (field in halForm.fields) {
            // Example: with fields a (default 1) and b (empty default) and requestFields {a=2}, no
            // defaults are added, since a is given and b is empty; the next loop then adds a=2.
            if (!requestFields.containsKey(field.name) && field.defaultValue.isNotEmpty()) {
                requestBuilder.addFormParameter(field.name, field.defaultValue)
            }
        }
        for ((key, value) in requestFields) {
            requestBuilder.addFormParameter(key, value)
        }
        delegate = requestBuilder.build()
    }

}
