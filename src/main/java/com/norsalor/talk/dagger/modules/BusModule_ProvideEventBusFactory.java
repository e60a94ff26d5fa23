/*
 * Supplies the EventBus binding: every get calls provideEventBus on the BusModule given to create,
 * and checkNotNullFromProvides throws if that method returns null.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class BusModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final BusModule module;

  /**
   * Instances come only through create.
   */
  private BusModule_ProvideEventBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static BusModule_ProvideEventBusFactory create(BusModule module) {
    return new BusModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
