/*
 * Link transition named by its relation, holding one link value or a collection of them.
 */
package com.comcast.cim.microdata.model;

import java.util.List;

public interface MicrodataLink extends MicrodataTransition {

	public String getRelation();
    public MicrodataLinkValue getValue();
    public List<MicrodataLinkValue> getValues();
	public boolean isCollection();

}
