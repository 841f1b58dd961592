/*
 * Module with no bindings of its own that pulls ContextModule into any component including it.
 */
package com.mirevia.sushimarket.di.modules.analytics;

import com.mirevia.sushimarket.di.modules.context.ContextModule;

import dagger.Module;

@Module(includes = ContextModule.class)
public class FirebaseAnalyticsModule {
}
