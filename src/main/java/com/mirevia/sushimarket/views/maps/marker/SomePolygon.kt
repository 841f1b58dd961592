/*
 * Opaque handle that SomeMap.addPolygon returns for a drawn polygon.
 */
package com.mirevia.sushimarket.views.maps.marker

abstract class SomePolygon
