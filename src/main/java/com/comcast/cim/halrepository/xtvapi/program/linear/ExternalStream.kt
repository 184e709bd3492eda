/*
 * Describes a stream from an external provider, with its stream id.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.xtvapi.program.StreamType

interface ExternalStream : StreamType {
    val streamProvider: String?
    val streamId: String?
}
