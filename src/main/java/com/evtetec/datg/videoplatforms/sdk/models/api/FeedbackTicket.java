/*
 * Empty mapping for a support element, the same root name Support uses; content is ignored.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "support", strict = false)
public class FeedbackTicket implements Serializable {

}
