package com.dalnenex.common.app
