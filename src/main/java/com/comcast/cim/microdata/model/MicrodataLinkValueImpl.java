/*
 * A single link value holding href, name, title, templated flag, content type, deprecation URL and
 * a context that supplies the base URL. Instances come from the Builder or from the deprecated
 * constructors. The Builder sets only name, title, href and templated, so builder-made values have
 * null content type, deprecation URL and context until setContext is called. Every field is final
 * except context.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.MicrodataStringUtils;
import com.comcast.cim.microdata.util.SimpleToStringBuilder;

public class MicrodataLinkValueImpl implements MicrodataLinkValue {
	
	private final String href;
	private final String name;
	private final String title;
	private final boolean templated;
	private final String contentType;
	private final String deprecationUrl;
	/**
	 * This is the only mutable field. It can be replaced at any time through setContext, and
	 * getBaseUrl reads it on each call.
	 */
	private MicrodataContext context;
	
	@Deprecated
	public MicrodataLinkValueImpl(String href, String name, String title, boolean templated) {
		this(href, name, title, templated, null);
	}
	
	@Deprecated
	public MicrodataLinkValueImpl(String href, String name, String title, boolean templated, String contentType) {
		this.href = href;
		this.name = name;
		this.title = title;
		this.templated = templated;
		this.contentType = contentType;
		// The deprecated constructors never set a deprecation URL or a context.
		this.deprecationUrl = null;
	}
	
	public MicrodataLinkValueImpl(Builder builder) {
		this.href = builder.href;
		this.name = builder.name;
		this.title = builder.title;
		this.templated = builder.templated;
		this.contentType = builder.contentType;
		this.deprecationUrl = builder.deprecationUrl;
		this.context = builder.context;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getHref() {
		return href;
	}

	@Override
	public boolean isTemplated() {
		return templated;
	}
	
	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public String toString() {
		// Content type, deprecation URL and context are left out of the string form.
		SimpleToStringBuilder stringBuilder = new SimpleToStringBuilder(this);
		stringBuilder.append("name", name);
		stringBuilder.append("title", title);
		stringBuilder.append("href", href);
		stringBuilder.append("templated", templated);
		return stringBuilder.toString();
	}
	
	/**
	 * This must run before getBaseUrl on any value whose context was not set when it was built.
	 */
	public void setContext(MicrodataContext microdataContext) {
		this.context = microdataContext;
	}

	@Override
	public String getBaseUrl() {
		// The method fails fast if there is no context or the context has no base URL; there is no
		// fallback value.
		if (context == null || context.getBaseUrl() == null) {
			throw new IllegalStateException("Attempted to get BaseUrl with no root context/baseUrl");
		}
		return context.getBaseUrl();
	}
	
	@Override
    public String getDeprecationUrl() {
        return deprecationUrl;
    }

    @Override
    public boolean isDeprecated() {
        return MicrodataStringUtils.isNotBlank(deprecationUrl);
    }

    /**
     * Unset fields keep their Java defaults, which are null for the strings and false for
     * templated.
     */
    public static class Builder {
		private String name;
		private String title;
		private String href;
		private boolean templated;
		private String contentType;
		private String deprecationUrl;
		private MicrodataContext context;
		
		public Builder name(String name) {
			this.name = name;
			return this;
		}
		
		public Builder title(String title) {
			this.title = title;
			return this;
		}
		
		public Builder href(String href) {
			this.href = href;
			return this;
		}
		
		public Builder templated(boolean templated) {
			this.templated = templated;
			return this;
		}
		
		/**
		 * Each call creates a new instance from the builder's current fields, so one builder can
		 * produce several values.
		 */
		public MicrodataLinkValueImpl build() {
			return new MicrodataLinkValueImpl(this);
		}
		
	}

}
