/*
 * A named link relation that holds one or more link values, plus a flag recording whether it was
 * built as a collection. The single-value constructors set the flag to false, and the constructors
 * that take a collection or list set it to true. The href-based constructors build each value
 * through MicrodataLinkValueImpl.Builder. getValue returns the first value or null, and the
 * transition accessors return the same list and first element typed as MicrodataTransitionValue.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MicrodataLinkImpl implements MicrodataLink {
	
	private final String relation;
	private final List<MicrodataLinkValue> values;
	private final boolean isCollection;
	
	/**
	 * Wraps exactly one value built from href, name and templated. Its title stays null because
	 * the builder's title is never set.
	 */
	public MicrodataLinkImpl(String relation, String href, boolean templated, String name) {
		this.relation = relation;
		MicrodataLinkValueImpl.Builder builder = new MicrodataLinkValueImpl.Builder();
		builder.href(href);
		builder.name(name);
		builder.templated(templated);
		List<MicrodataLinkValue> values = new ArrayList<MicrodataLinkValue>();
		values.add(builder.build());
		this.values = values;
		this.isCollection = false;
	}

	/**
	 * Builds one value per href in the collection's iteration order, each with a null title. An
	 * empty collection gives an empty list, but isCollection is still true.
	 */
	public MicrodataLinkImpl(String relation, Collection<String> hrefs, boolean templated, String name) {
		this.relation = relation;
		this.values = buildMicrodataLinkValues(hrefs, templated, name, null);
		this.isCollection = true;
	}
	
	public MicrodataLinkImpl(String relation, MicrodataLinkValue value) {
		this.relation = relation;
		this.values = new ArrayList<MicrodataLinkValue>();
		this.values.add(value);
		this.isCollection = false;
	}
	
	/**
	 * Keeps the caller's list reference rather than a new list, so later changes to that list show
	 * up through getValues.
	 */
	public MicrodataLinkImpl(String relation, List<MicrodataLinkValue> values) {
		this.relation = relation;
		this.values = values;
		this.isCollection = true;
	}

	private List<MicrodataLinkValue> buildMicrodataLinkValues(
			Collection<String> hrefs, boolean templated, String name, String title) {
		List<MicrodataLinkValue> values = new ArrayList<MicrodataLinkValue>(
				hrefs.size());
		for (String href : hrefs) {
			values.add(buildMicrodataLinkValue(templated, name, title, href));
		}
		return values;
	}

	private MicrodataLinkValueImpl buildMicrodataLinkValue(boolean templated,
			String name, String title, String href) {
		MicrodataLinkValueImpl.Builder builder = new MicrodataLinkValueImpl.Builder();
		builder.href(href);
		builder.name(name);
		builder.templated(templated);
		builder.title(title);
		return builder.build();
	}

	@Override
	public String getRelation() {
		return relation;
	}
	
	@Override
	public boolean isCollection() {
		return isCollection;
	}

	@Override
	public List<MicrodataLinkValue> getValues() {
		return values;
	}

	@Override
	public MicrodataLinkValue getValue() {
		// The list can only be empty when a collection constructor was given no elements. In that
		// case the method returns null instead of failing on get(0).
		if (values.isEmpty()) {
			return null;
		}
		return values.get(0);
	}
	
	@Override
	public List<MicrodataTransitionValue> getTransitionValues() {
		// The double cast compiles because every element is a MicrodataLinkValue, which extends
		// MicrodataTransitionValue. The result is the same underlying list.
		return (List<MicrodataTransitionValue>)(List<?>)getValues();
	}

	@Override
	public MicrodataTransitionValue getTransitionValue() {
		return getValue();
	}
	
	@Override
	public String toString() {
		SimpleToStringBuilder stringBuilder = new SimpleToStringBuilder(this);
		stringBuilder.append("relation", relation);
		stringBuilder.append("values", values);
		return stringBuilder.toString();
	}
}
