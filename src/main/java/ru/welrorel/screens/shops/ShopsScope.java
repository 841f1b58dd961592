/*
 * Scope marker: bindings carrying it share one instance per matching component.
 */
package ru.welrorel.screens.shops;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ShopsScope {
}
