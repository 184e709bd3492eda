package com.fasterxml.jackson.module.kotlin

import com.fasterxml.jackson.databind.JsonMappingException

import java.io.Closeable

import kotlin.reflect.KParameter

/**
 * Exception that describes a missing kotlin parameter that wasn't present
 * during deserialization
 */
class MissingKotlinParameterException(private val parameter: KParameter, private val processor: Closeable?, private val msg: String): JsonMappingException(processor, msg)
