package com.comcast.cim.hal.model
