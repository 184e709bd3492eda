package com.comcast.cim.halrepository.xtvapi.program

interface Location
