/*
 * Supplies the OrientationStrategy that decides which screen orientation applies.
 */
package com.dalnenex.common.view;

public interface OrientationStrategyProvider {
    OrientationStrategy getOrientationStrategy();
}
