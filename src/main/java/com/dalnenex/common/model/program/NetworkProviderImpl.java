/*
 * Reads a network's self link, its id (taken from the "companyId" property) and its name from a
 * HAL resource. Identity in equals and hashCode rests on networkId alone. getNetworkName and
 * getDisplayName both return the same name.
 */
package com.dalnenex.common.model.program;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.dalnenex.common.model.HalParseableCompat;

public class NetworkProviderImpl implements NetworkChannel, NetworkProvider, HalParseableCompat
{

	private String selfLink;
	private String networkId;
	private String networkName;

	@Override
	public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context)
	{
		selfLink = propertyResolver.fetchOptionalLinkAsString("self");
		// networkId is filled from the "companyId" property, not from a property named networkId.
		networkId = propertyResolver.fetchOptionalString("companyId");
		networkName = propertyResolver.fetchOptionalString("name");
	}

	@Override
	public boolean equals(final Object o)
	{
		// The instanceof test also rejects null, and it requires this exact implementation rather
		// than any NetworkProvider.
		if (!(o instanceof NetworkProviderImpl))
		{
			return false;
		}

		NetworkProviderImpl networkProvider = (NetworkProviderImpl) o;

		// Name and self link are ignored here, so two providers with the same id but different
		// names are equal.
		return (this.networkId.equals(networkProvider.getNetworkId()));

	}

	@Override
	public int hashCode()
	{
		// Only networkId counts, as in equals, so it must be non-null here.
		return networkId.hashCode();
	}

	@Override
	public String getNetworkId()
	{
		return networkId;
	}

	@Override
	public String getNetworkName()
	{
		return networkName;
	}

	@Override
	public String getDisplayName()
	{
		return networkName;
	}

}
