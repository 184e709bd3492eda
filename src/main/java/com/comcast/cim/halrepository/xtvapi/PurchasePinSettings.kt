package com.comcast.cim.halrepository.xtvapi

interface PurchasePinSettings
