package com.comcast.cim.halrepository.xtvapi.linear

interface FavoritesLinksResource
