package com.comcast.cim.halrepository.xtvapi.program

/**
 * Rules shared by the program types.
 */
object Programs {
    /**
     * Described video: the program's own flag, or an audio track that carries it.
     */
    @JvmStatic
    fun hasDvsAudio(program: Program, dvs: Boolean): Boolean =
        dvs || program.audioTrackDetailsList.any { it.isDvs }
}
