package com.comcast.cim.halrepository.xtvapi.program

/**
 * Airing types as the server names them; a program with none has no airing badge.
 */
val Program.isAiringNew: Boolean
    get() = "New".equals(airingType, ignoreCase = true)

val Program.isAiringRepeat: Boolean
    get() = "Repeat".equals(airingType, ignoreCase = true)

val Program.isAiringLive: Boolean
    get() = "Live".equals(airingType, ignoreCase = true)

val Program.isAiringPremiere: Boolean
    get() = "Premiere".equals(airingType, ignoreCase = true)

val Program.isAiringFinale: Boolean
    get() = "Finale".equals(airingType, ignoreCase = true)
