/*
 * Runtime-retained scope annotation; Dagger keeps one instance per component for bindings marked
 * with it.
 */
package com.mirevia.sushimarket.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
