/*
 * Declares a runtime-retained javax.inject scope annotation that components and bindings can
 * carry.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashScope {
}
