package com.comcast.cim.halrepository
