/*
 * Wraps TimerTaskModule.provideTimer behind a Factory. Unlike the other factories here, it holds
 * no provider: get simply calls the module method, which constructs a new TimerRequestManager, and
 * rejects a null result.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.welrorel.managers.TimerRequestManager;

public final class TimerTaskModule_ProvideTimerFactory implements Factory<TimerRequestManager> {
  private final TimerTaskModule module;

  public TimerTaskModule_ProvideTimerFactory(TimerTaskModule module) {
    this.module = module;
  }

  @Override
  public TimerRequestManager get() {
    return provideTimer(module);
  }

  public static TimerTaskModule_ProvideTimerFactory create(TimerTaskModule module) {
    return new TimerTaskModule_ProvideTimerFactory(module);
  }

  public static TimerRequestManager provideTimer(TimerTaskModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideTimer returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimer());
  }
}
