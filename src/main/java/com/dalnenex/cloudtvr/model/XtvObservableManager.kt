package com.dalnenex.cloudtvr.model
