/*
 * Unchecked exception for an authentication-domain failure, which may wrap a cause.
 */
package com.dalnenex.common.error

public class AuthenticationDomainException(throwable: Throwable? = null) : RuntimeException(throwable)
