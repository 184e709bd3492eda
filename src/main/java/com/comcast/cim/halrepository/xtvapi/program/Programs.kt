package com.comcast.cim.halrepository.xtvapi.program

/**
 * Rules shared by the program types.
 */
object Programs {

    private const val DVS = "dvs"

    /**
     * Described video: the program's own flag, or an audio type that names it.
     */
    @JvmStatic
    fun hasDvsAudio(program: Program, dvs: Boolean): Boolean =
        dvs || program.audioType?.contains(DVS, ignoreCase = true) == true
}
