/*
 * Empty serializable type with no XML mapping annotations or members.
 */
package com.evtetec.datg.videoplatforms.sdk.models.api;

import java.io.Serializable;

public class ScheduleTitleItem implements Serializable {

}
