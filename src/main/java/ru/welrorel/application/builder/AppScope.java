/*
 * Scope annotation marking bindings that live once per AppComponent instance.
 */
package ru.welrorel.application.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
