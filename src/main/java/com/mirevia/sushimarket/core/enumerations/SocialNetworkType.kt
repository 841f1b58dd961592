/*
 * Maps social network identifiers to enum values by exact, case-sensitive match; from returns null
 * rather than a default, so callers must handle unknown networks.
 */
package com.mirevia.sushimarket.core.enumerations

enum class SocialNetworkType(val identifier: String) {
    FACEBOOK("facebook"),
    VKONTAKTE("vkontakte"),
    INSTAGRAM("instagram"),
    ODNOKLASSNIKI("odnoklassniki");

    companion object {

        @JvmStatic
        fun from(identifier: String?): SocialNetworkType? {
            return values().findLast { it.identifier == identifier }
        }
    }
}
