package com.dalnenex.cloudtvr.authentication;

/**
 * Gives the address of the partner's sign-in page.
 */
public interface PartnerLoginUrlProvider {
    String getUrl();
}
