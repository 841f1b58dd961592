/*
 * Implements Dagger's Factory for TimerManager. The module method takes no arguments, so get()
 * simply forwards the module to the static provideTimerManager helper.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.managers.TimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  private final TimerModule module;

  public TimerModule_ProvideTimerManagerFactory(TimerModule module) {
    this.module = module;
  }

  @Override
  public TimerManager get() {
    return provideTimerManager(module);
  }

  public static TimerModule_ProvideTimerManagerFactory create(TimerModule module) {
    return new TimerModule_ProvideTimerManagerFactory(module);
  }

  public static TimerManager provideTimerManager(TimerModule instance) {
    // The helper throws a NullPointerException when the module returns null. A null TimerManager
    // therefore never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerManager());
  }
}
