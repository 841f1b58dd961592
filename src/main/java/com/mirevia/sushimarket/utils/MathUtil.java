/*
 * wrap folds a value into [min, max) through mod, which is non-negative for a positive n; mercator
 * turns a latitude in radians into Mercator y.
 */
package com.mirevia.sushimarket.utils;

class MathUtil {

    static double wrap(double a, double min, double max) {
        return a >= min && a < max ? a : mod(a - min, max - min) + min;
    }

    static double mercator(double lat) {
        return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
    }

    static double mod(double m, double n) {
        return ((m % n) + n) % n;
    }

}
