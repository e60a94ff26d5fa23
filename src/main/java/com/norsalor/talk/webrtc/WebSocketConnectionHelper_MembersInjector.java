/*
 * Sets the okHttpClient field on a WebSocketConnectionHelper that has already been built. create
 * wraps a Dagger provider, and injectMembers takes one client from it for each call and writes it
 * through the static injectOkHttpClient.
 */
package com.norsalor.talk.webrtc;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketConnectionHelper_MembersInjector
    implements MembersInjector<WebSocketConnectionHelper> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private WebSocketConnectionHelper_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<WebSocketConnectionHelper> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WebSocketConnectionHelper_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(WebSocketConnectionHelper instance) {
    // The provider is asked again on every call, so each instance gets whatever the provider
    // returns at that moment.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(
      WebSocketConnectionHelper instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
