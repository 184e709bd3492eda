/*
 * Describes one input of a form: its name, label, type, default, options, limits, pattern,
 * deprecation link, required flag and custom attributes. Instances come only from the nested
 * Builder. Its build method checks and adjusts boolean fields, and then the private constructor
 * copies the builder's state. The constructor passes options and custom attributes through
 * MicrodataCollectionUtils, and it works out the type when none was set.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.MicrodataCollectionUtils;
import com.comcast.cim.microdata.util.MicrodataStringUtils;
import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MicrodataFormField implements CustomAttributesAware, Deprecatable {
	
	/**
	 * Shared true/false pair given to every boolean field, ordered true then false. Arrays.asList
	 * gives a fixed-size list, so no option can be added to it.
	 */
	private static final List<FieldOption> BOOLEAN_OPTIONS = Arrays.asList(
			new FieldOption("true", "true", 0),
			new FieldOption("false", "false", 1));
	
	private final String label;
	private final String defaultValue;
	private final FormFieldType type;
	private final int order;
	private final String name;
	private final List<FieldOption> options;
	private final String minimum;
	private final String maximum;
	private final String step;
	private final String pattern;
	private final String deprecationUrl;
	private final Boolean required;
	private final Map<String, Object> customAttributes;

	private MicrodataFormField(Builder builder) {
		this.name = builder.name;
		this.label = builder.label;
		this.defaultValue = builder.defaultValue;
		this.options = MicrodataCollectionUtils.unmodifiableList(builder.options);
		this.type = getType(builder);
		this.order = builder.order;
		this.minimum = builder.minimum;
		this.maximum = builder.maximum;
		this.step = builder.step;
		this.pattern = builder.pattern;
		this.deprecationUrl = builder.deprecationUrl;
		this.required = builder.required;
		this.customAttributes = MicrodataCollectionUtils.unmodifiableMap(builder.customAttributes);
	}

	/**
	 * A type set on the builder wins. Otherwise a non-empty options list makes the field SELECT,
	 * and null or empty options make it TEXT. For example, a field with two options and no type
	 * becomes SELECT.
	 */
	private FormFieldType getType(Builder builder) {
		if (builder.type == null) {
			if (builder.options != null && builder.options.size() > 0) {
				return FormFieldType.SELECT;
			}
			return FormFieldType.TEXT;
		}
		return builder.type;
	}

	public String getName(){
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public List<FieldOption> getOptions() {
		return options;
	}

	public FormFieldType getType() {
		return type;
	}

	public int getOrder() {
		return order;
	}

	public String getMinimum() {
		return minimum;
	}

	public String getMaximum() {
		return maximum;
	}

	public String getStep() {
		return step;
	}

	public String getPattern() {
		return pattern;
	}

	@Override
	public String getDeprecationUrl() {
		return deprecationUrl;
	}

	@Override
	public boolean isDeprecated() {
		// A field counts as deprecated only when its deprecation URL is not blank.
		return MicrodataStringUtils.isNotBlank(deprecationUrl);
	}

	/**
	 * Returns the stored flag as it is, which may be null; isRequired treats null as false.
	 */
	public Boolean getRequired() {
		return required;
	}
	
	public boolean isRequired() {
		return required != null && required.booleanValue();
	}

	@Override
	public Map<String, Object> getCustomAttributes() {
		return customAttributes;
	}

	/**
	 * The text form shows name, label, order, default value and options; type, limits and the
	 * other fields are left out.
	 */
	@Override
	public String toString() {
		SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
		builder.append("name", name);
		builder.append("label", label);
		builder.append("order", order);
		builder.append("defaultValue", defaultValue);
		builder.append("options", options);
		return builder.toString();
	}

	/**
	 * Collects field settings through chained calls, each returning the same builder. Only the
	 * name is required, and it is given at construction; order defaults to 0.
	 */
	public static class Builder {
		private String name;
		private String label;
		private String defaultValue;
		private List<FieldOption> options;
		private FormFieldType type;
		private int order;
		private String minimum;
		private String maximum;
		private String step;
		private String pattern;
		private String deprecationUrl;
		private Boolean required;
		private Map<String,Object> customAttributes;

		public Builder(String name) {
			this.name = name;
		}

		public Builder label(String label) {
			this.label = label;
			return this;
		}

		public Builder type(FormFieldType type) {
			this.type = type;
			return this;
		}


		public Builder defaultValue(String defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public Builder options(List<FieldOption> options) {
			this.options = options;
			return this;
		}

		public Builder order(int order) {
			this.order = order;
			return this;
		}

		public Builder minimum(String minimum) {
			this.minimum = minimum;
			return this;
		}

		public Builder maximum(String maximum) {
			this.maximum = maximum;
			return this;
		}

		public Builder deprecationUrl(String deprecationUrl) {
			this.deprecationUrl = deprecationUrl;
			return this;
		}

		public Builder customAttributes(Map<String,Object> customAttributes) {
			this.customAttributes = customAttributes;
			return this;
		}

		public MicrodataFormField build() {
			if (FormFieldType.BOOLEAN.equals(type)) {
				// A boolean field cannot also have options, because the shared true/false pair
				// takes their place.
				if (options != null) {
					throw new IllegalStateException("Cannot specify options for a boolean type.");
				}
				// Boolean.valueOf is true only for "true" in any letter case. So "TRUE" becomes
				// "true", while null or "yes" become "false".
				defaultValue = Boolean.valueOf(defaultValue).toString();
				options = BOOLEAN_OPTIONS;
			}
			return new MicrodataFormField(this);
		}

	}

}
