/*
 * Hands the dependency graph the process-wide default EventBus, held once per component because of
 * @Singleton.
 */
package com.norsalor.talk.dagger.modules;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class BusModule {
    @Singleton
    @Provides
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
