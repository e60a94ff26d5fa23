/*
 * Fills the injectable fields of a MagicCallActivity from three providers, passing each fetched
 * value to BaseActivity_MembersInjector helpers that set fields declared on the activity's base
 * type. The providers are captured once, through the constructor or create. The get method is
 * called on each of them every time injectMembers runs.
 */
package com.norsalor.talk.activities;

import android.content.Context;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MagicCallActivity_MembersInjector implements MembersInjector<MagicCallActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public MagicCallActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MagicCallActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new MagicCallActivity_MembersInjector(eventBusProvider, appPreferencesProvider, contextProvider);
  }

  @Override
  public void injectMembers(MagicCallActivity instance) {
    // A get call happens on each injection, so whether the activity receives a shared or a fresh
    // object depends on how each provider was bound, not on this injector.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
