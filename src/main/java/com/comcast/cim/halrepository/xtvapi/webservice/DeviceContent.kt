package com.comcast.cim.halrepository.xtvapi.webservice

interface DeviceContent
