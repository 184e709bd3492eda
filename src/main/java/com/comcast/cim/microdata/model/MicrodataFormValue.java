/*
 * One concrete form: the action and its HTTP method, a base URL, the input fields, and whether the
 * action is templated.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.http.HttpMethod;

import java.util.List;

public interface MicrodataFormValue extends MicrodataTransitionValue {
	
	String getAction();
	String getBaseUrl();
	List<MicrodataFormField> getFields();
	HttpMethod getMethod();
	boolean isTemplated();

}
