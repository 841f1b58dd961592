/*
 * Maps string identifiers to splash animation tags and falls back to NONE for any unknown
 * identifier.
 */
package ru.welrorel.core.enumerations

enum class SplashAnimationTagType(val identifier: String) {
    NONE(""),
    NEW_YEAR("new_year");

    companion object {
        fun fromIdentifier(identifier: String): SplashAnimationTagType {
            return values().find { it.identifier == identifier } ?: NONE
        }
    }
}
