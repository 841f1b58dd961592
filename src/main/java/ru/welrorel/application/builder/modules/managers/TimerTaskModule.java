/*
 * Provides a TimerRequestManager built with no dependencies, so this module includes no other
 * module.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.managers.TimerRequestManager;

@dagger.Module
public class TimerTaskModule
{
	@Provides
	@AppScope
	public TimerRequestManager provideTimer()
	{
		return new TimerRequestManager();
	}
}
