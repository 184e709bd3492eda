/*
 * Holds a content provider's name, logo URI template and company id. These are filled by
 * parseHalContent from HAL microdata, or by the deprecated constructor, which sets only name and
 * logo. The Jackson annotation makes serialization read the fields directly and ignore getters and
 * setters. Equality and hash use companyId alone, so two instances with different names but the
 * same companyId are equal.
 */
package com.dalnenex.common.model;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * implementation of a DefaultContentProvider
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DefaultContentProviderImpl implements DefaultContentProvider, HalParseableCompat {
    private String name;
    private UriTemplate logoArtUrlTemplate;
    private String companyId;

    public DefaultContentProviderImpl() {}

    /**
     * Leaves companyId null, so any two instances built this way are equal and share hash 0.
     */
    @Deprecated
    public DefaultContentProviderImpl(String name, UriTemplate logoArtUrlTemplate) {
        this.name = name;
        this.logoArtUrlTemplate = logoArtUrlTemplate;
    }

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
        name = microdataPropertyResolver.fetchString("name");
        logoArtUrlTemplate = MicrodataPropertyResolverExtensions.fetchOptionalLinkAsHalRepositoryUriTemplate(microdataPropertyResolver, "logo");
        this.companyId = microdataPropertyResolver.fetchOptionalString("companyId");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UriTemplate getLogoArtUrlTemplate() {
        return logoArtUrlTemplate;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefaultContentProviderImpl that = (DefaultContentProviderImpl) o;

        // Equal when both companyIds are null or both hold equal strings; for example, "a" against
        // null gives false, and null against null gives true.
        return !(companyId != null ? !companyId.equals(that.companyId) : that.companyId != null);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only companyId, using 0 for null.
        return companyId != null ? companyId.hashCode() : 0;
    }
}
