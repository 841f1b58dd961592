/*
 * List helpers that replace contents in place, skip null items and read past the end as empty
 * text.
 */
package com.mirevia.sushimarket.core.extensions

fun <T> MutableList<T>.clearAndAddAll(items: Collection<T>) {
    clear()
    addAll(items)
}

fun <T> MutableList<T>.addIfNotNull(item: T?) {
    item?.let { add(it) }
}

fun List<String>.getOrEmpty(index: Int): String = getOrNull(index) ?: ""
