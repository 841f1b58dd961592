/*
 * Maps a splash tag string to an animation type; null or unmatched strings give NONE.
 */
package com.mirevia.sushimarket.core.enumerations

enum class SplashAnimationTagType(val identifier: String) {
    NONE(""),
    NEW_YEAR("new_year");

    companion object {
        fun from(identifier: String?): SplashAnimationTagType {
            return values().findLast { it.identifier == identifier } ?: NONE
        }
    }
}
