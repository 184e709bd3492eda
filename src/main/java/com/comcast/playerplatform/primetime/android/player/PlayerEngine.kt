/*
 * Lists the four kinds of player engine, including an Unknown value.
 */
package com.comcast.playerplatform.primetime.android.player

enum class PlayerEngine {
    Helio,
    PrimeTime,
    Disney,
    Unknown
}
