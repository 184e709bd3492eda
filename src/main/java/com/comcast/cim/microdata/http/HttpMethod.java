/*
 * Form methods a HAL form may declare. toFormValue maps the form's method text onto these
 * constants.
 */
package com.comcast.cim.microdata.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
