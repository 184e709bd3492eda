/*
 * Form transition with an id, holding a single form value or a collection of them.
 */
package com.comcast.cim.microdata.model;

import java.util.List;

public interface MicrodataForm extends MicrodataTransition {

	public String getId();
    public MicrodataFormValue getValue();
    public List<MicrodataFormValue> getValues();
	public boolean isCollection();

}
