/*
 * Writes an OkHttpClient, an EventBus and an Android Context into the fields of a
 * WebSocketInstance that has already been built. create stores one provider for each dependency.
 * injectMembers then asks each provider once and passes the value to the matching static inject
 * method, which assigns the field directly. Each static setter can also be called alone to set
 * just one field.
 */
package com.norsalor.talk.webrtc;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class WebSocketInstance_MembersInjector
    implements MembersInjector<WebSocketInstance> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private WebSocketInstance_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WebSocketInstance> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new WebSocketInstance_MembersInjector(
        okHttpClientProvider, eventBusProvider, contextProvider);
  }

  @Override
  public void injectMembers(WebSocketInstance instance) {
    // Fields are filled in order: client, then event bus, then context. If a provider throws, the
    // fields after it stay unset on the instance.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectOkHttpClient(
      WebSocketInstance instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectEventBus(
      WebSocketInstance instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContext(
      WebSocketInstance instance, Context context) {
    instance.context = context;
  }
}
