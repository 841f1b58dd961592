/*
 * Three update levels, each paired with a camel-case string identifier.
 */
package com.mirevia.sushimarket.core.enumerations

enum class UpdateType(val identifier: String) {
    NOTHING("nothing"),
    NOT_REQUIRED("notRequired"),
    REQUIRED("required");
}
