/*
 * Empty marker interface for MVI results, with no required members.
 */
package com.dalnenex.common.app

interface MviResult {
}
