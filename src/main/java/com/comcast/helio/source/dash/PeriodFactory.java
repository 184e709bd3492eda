/*
 * An empty class that has only the implicit no-argument constructor.
 */
package com.comcast.helio.source.dash;

public class PeriodFactory {

}
