package com.dalnenex.common
