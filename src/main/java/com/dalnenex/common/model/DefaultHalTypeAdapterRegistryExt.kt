package com.dalnenex.common.model
