/*
 * Declares an empty RequestChain interface with no members to implement.
 */
package com.comcast.cim.http.service.interceptor

interface RequestChain
