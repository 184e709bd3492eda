package com.dalnenex.common.model.program

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalTypeAdapter
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.MediaObjectAdInfo
import com.comcast.cim.microdata.model.MicrodataItem

/**
 * The ad information of a stream. Nothing in it is read yet, so only its presence is kept.
 */
class MediaObjectAdInfoImpl : MediaObjectAdInfo {

    companion object : HalTypeAdapter<MediaObjectAdInfoImpl> {
        override fun adapt(item: MicrodataItem, parser: HalParser, parseContext: ParseContext): MediaObjectAdInfoImpl {
            return MediaObjectAdInfoImpl()
        }
    }
}
