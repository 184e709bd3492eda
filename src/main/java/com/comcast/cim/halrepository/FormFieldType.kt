package com.comcast.cim.halrepository

enum class FormFieldType {
    TEXT,
    HIDDEN,
    SELECT,
    BOOLEAN,
    NUMBER;

    companion object {
        /**
         * Null for null or an unknown name; names match case-insensitively.
         */
        @JvmStatic
        fun fromString(name: String?): FormFieldType? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
