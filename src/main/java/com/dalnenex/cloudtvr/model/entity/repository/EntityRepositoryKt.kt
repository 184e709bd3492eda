package com.dalnenex.cloudtvr.model.entity.repository
