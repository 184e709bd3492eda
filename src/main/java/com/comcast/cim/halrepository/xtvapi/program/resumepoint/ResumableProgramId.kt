package com.comcast.cim.halrepository.xtvapi.program.resumepoint

import java.io.Serializable

/**
 * Identifies a program whose resume points are kept, locally and on the server; the subclasses are
 * value objects so that an id can key a map.
 */
abstract class ResumableProgramId : Serializable {
    abstract val mediaId: String
}
