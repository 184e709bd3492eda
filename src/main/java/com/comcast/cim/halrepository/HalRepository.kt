package com.comcast.cim.halrepository

/**
*  A HAL repository.
*/
interface HalRepository
