/*
 * Plain three-value enum naming a counter action; it carries no data or behavior.
 */
package com.mirevia.sushimarket.core.enumerations

enum class CounterStatus {
    NOTHING,
    INCREMENT,
    RESET
}
