/*
 * Holds a form's id and its form values in one list, whether the form was built from a single
 * value or from a list. The single-value constructor wraps the value in a new one-item list and
 * marks the form as not a collection. The list constructor keeps the given list itself and marks
 * the form as a collection.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.ArrayList;
import java.util.List;

public class MicrodataFormImpl implements MicrodataForm {

    private final String id;
    private final List<MicrodataFormValue> values;
    private final boolean isCollection;

    public MicrodataFormImpl(String id, MicrodataFormValue formValue) {
	this.id = id;
	this.values = new ArrayList<MicrodataFormValue>();
	this.values.add(formValue);
	this.isCollection = false;
    }

    public MicrodataFormImpl(String id, List<MicrodataFormValue> formValues) {
	this.id = id;
	this.values = formValues;
	this.isCollection = true;
    }

    public String getId() {
	return id;
    }

    public boolean isCollection() {
	return isCollection;
    }

    public List<MicrodataFormValue> getValues() {
	return values;
    }

    /**
     * Gives the first value, or null when the list is empty, which only the list constructor can
     * produce.
     */
    public MicrodataFormValue getValue() {
	return values.isEmpty() ? null : values.get(0);
    }
    
    @Override
    public List<MicrodataTransitionValue> getTransitionValues() {
    	// A raw cast returns the value list as transition values; this holds because every form
    	// value is a transition value.
    	return (List) getValues();
    }
    
    @Override
    public MicrodataTransitionValue getTransitionValue() {
    	return getValue();
    }

    @Override
    public String toString() {
    	SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
    	builder.append("id", id);
    	builder.append("values", values);
    	return builder.toString();
    }

}
