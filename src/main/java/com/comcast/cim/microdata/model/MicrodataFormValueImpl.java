/*
 * Form description whose fields are fixed at construction, except the context, which setContext
 * supplies later and which provides the base URL. It can be made through two direct constructors,
 * which never set a deprecation URL, or through the nested Builder. Each path passes the fields
 * through MicrodataCollectionUtils and then indexes them by name in fieldMap.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.http.HttpMethod;
import com.comcast.cim.microdata.util.MicrodataCollectionUtils;
import com.comcast.cim.microdata.util.MicrodataStringUtils;
import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicrodataFormValueImpl implements MicrodataFormValue {

	private final String title;
	private final String action;
	private final boolean templated;
	private final HttpMethod method;
	private final String deprecationUrl;
	/**
	 * Not final, because setContext may replace it after construction; getBaseUrl reads it at the
	 * time of the call.
	 */
	private MicrodataContext context;
	private final List<MicrodataFormField> fields;
	private final Map<String, MicrodataFormField> fieldMap;

	/**
	 * Chained setters, each returning this builder. The context it passes on stays null, so
	 * setContext is needed before getBaseUrl.
	 */
	public static class Builder {

		private String title;
		private String action;
		private boolean templated;
		private HttpMethod method;
		private String deprecationUrl;
		private List<MicrodataFormField> fields;
		private MicrodataContext context;

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder action(String action) {
			this.action = action;
			return this;
		}

		public Builder templated(boolean templated) {
			this.templated = templated;
			return this;
		}

		public Builder method(HttpMethod method) {
			this.method = method;
			return this;
		}

		public Builder fields(List<MicrodataFormField> fields) {
			this.fields = fields;
			return this;
		}

		public Builder deprecationUrl(String deprecationUrl) {
			this.deprecationUrl = deprecationUrl;
			return this;
		}
		
		public MicrodataFormValueImpl build() {
			return new MicrodataFormValueImpl(this);
		}
		
	}
	
	private static final Map<String, Object> EMPTY_MAP = Collections.unmodifiableMap(new HashMap<String, Object>());

	public MicrodataFormValueImpl(String title, String action, HttpMethod method, List<MicrodataFormField> fields) {
		this.title = title;
		this.action = action;
		this.templated = false;
		this.method = method;
		this.deprecationUrl = null;
		this.fields = MicrodataCollectionUtils.unmodifiableList(fields);
		this.fieldMap = buildFieldMap(this.fields);
	}

	public MicrodataFormValueImpl(String title, String action, boolean templated, HttpMethod method, List<MicrodataFormField> fields) {
		this.title = title;
		this.action = action;
		this.templated = templated;
		this.method = method;
		this.deprecationUrl = null;
		this.fields = MicrodataCollectionUtils.unmodifiableList(fields);
		this.fieldMap = buildFieldMap(this.fields);
	}

	public MicrodataFormValueImpl(Builder builder) {
		this.title = builder.title;
		this.action = builder.action;
		this.templated = builder.templated;
		this.method = builder.method;
		this.deprecationUrl = builder.deprecationUrl;
		this.context = builder.context;
		this.fields = MicrodataCollectionUtils.unmodifiableList(builder.fields);
		this.fieldMap = buildFieldMap(this.fields);
	}
	
	/**
	 * Keys each field by its name. If two fields share a name, only the later one stays in the
	 * map, though both stay in the field list. The result is wrapped read-only with
	 * Collections.unmodifiableMap.
	 */
	private Map<String, MicrodataFormField> buildFieldMap(List<MicrodataFormField> fields) {
		Map<String, MicrodataFormField> fieldMap = new HashMap<String, MicrodataFormField>();
		for (MicrodataFormField field : fields) {
			fieldMap.put(field.getName(), field);
		}
		return Collections.unmodifiableMap(fieldMap);
	}

	@Override
	public String getTitle() {
		return title;
	}
	
	@Override
	public String getAction() {
		return action;
	}
	
	@Override
	public boolean isTemplated() {
		return templated;
	}
	
	@Override
	public HttpMethod getMethod() {
		return method;
	}

	@Override
	public List<MicrodataFormField> getFields() {
		return fields;
	}
	
	public void setContext(MicrodataContext context) {
		this.context = context;
	}
	
	/**
	 * Throws IllegalStateException when no context is set or the context has no base URL, instead
	 * of returning null. For example, a form made through Builder throws here until setContext is
	 * called.
	 */
	@Override
	public String getBaseUrl() {
		if (context == null || context.getBaseUrl() == null) {
			throw new IllegalStateException("Attempted to get BaseUrl with no root context/baseUrl");
		}
		return context.getBaseUrl();
	}
	
	@Override
	public String getDeprecationUrl() {
		return deprecationUrl;
	}

	/**
	 * Deprecated when the deprecation URL is not blank; only the Builder path can set that URL.
	 */
	@Override
	public boolean isDeprecated() {
		return MicrodataStringUtils.isNotBlank(deprecationUrl);
	}

	/**
	 * The text form leaves out the deprecation URL and the context.
	 */
	@Override
	public String toString() {
		SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
		builder.append("title", title);
		builder.append("action", action);
		builder.append("templated", templated);
		builder.append("method", method);
		builder.append("fields", fields);
		return builder.toString();
	}

}
