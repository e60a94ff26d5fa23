/*
 * Assembles the OkHttpClient by gathering nine dependencies (proxy, preferences, trust manager,
 * SSL socket factory, cache, cookie manager, dispatcher and two interceptors) from their providers
 * and passing them to RestModule.provideHttpClient. Several of these are types that other
 * factories in this package produce: the proxy from app preferences, and the SSL socket factory
 * from a key manager and trust manager. The factory holds only providers, so no dependency is
 * built until get() runs.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.LoggingHttpInterceptor;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat;
import com.norsalor.talk.utils.ssl.TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.net.CookieManager;
import java.net.Proxy;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<Proxy> proxyProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TrustManager> trustManagerProvider;

  private final Provider<SSLSocketFactoryCompat> sslSocketFactoryCompatProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<LoggingHttpInterceptor> loggingHttpInterceptorProvider;

  private final Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

  /**
   * Private, so create() is the only way to obtain one; it stores the providers and resolves none
   * of them.
   */
  private RestModule_ProvideHttpClientFactory(RestModule module, Provider<Proxy> proxyProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<TrustManager> trustManagerProvider,
      Provider<SSLSocketFactoryCompat> sslSocketFactoryCompatProvider, Provider<Cache> cacheProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<LoggingHttpInterceptor> loggingHttpInterceptorProvider,
      Provider<AccountCookieInterceptor> accountCookieInterceptorProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.sslSocketFactoryCompatProvider = sslSocketFactoryCompatProvider;
    this.cacheProvider = cacheProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingHttpInterceptorProvider = loggingHttpInterceptorProvider;
    this.accountCookieInterceptorProvider = accountCookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right, proxy first and the account cookie interceptor last; an
    // exception from any provider aborts the build before provideHttpClient runs, and each call
    // builds a new argument set.
    return provideHttpClient(module, proxyProvider.get(), appPreferencesProvider.get(), trustManagerProvider.get(), sslSocketFactoryCompatProvider.get(), cacheProvider.get(), cookieManagerProvider.get(), dispatcherProvider.get(), loggingHttpInterceptorProvider.get(), accountCookieInterceptorProvider.get());
  }

  public static RestModule_ProvideHttpClientFactory create(RestModule module, Provider<Proxy> proxyProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<TrustManager> trustManagerProvider,
      Provider<SSLSocketFactoryCompat> sslSocketFactoryCompatProvider, Provider<Cache> cacheProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<LoggingHttpInterceptor> loggingHttpInterceptorProvider,
      Provider<AccountCookieInterceptor> accountCookieInterceptorProvider) {
    return new RestModule_ProvideHttpClientFactory(module, proxyProvider, appPreferencesProvider, trustManagerProvider, sslSocketFactoryCompatProvider, cacheProvider, cookieManagerProvider, dispatcherProvider, loggingHttpInterceptorProvider, accountCookieInterceptorProvider);
  }

  /**
   * Arguments are forwarded in the same order as RestModule.provideHttpClient's parameters; a null
   * client from the module triggers NullPointerException.
   */
  public static OkHttpClient provideHttpClient(RestModule instance, Proxy proxy,
      AppPreferences appPreferences, TrustManager trustManager,
      SSLSocketFactoryCompat sslSocketFactoryCompat, Cache cacheObject, CookieManager cookieManager,
      Dispatcher dispatcher, LoggingHttpInterceptor loggingHttpInterceptor,
      AccountCookieInterceptor accountCookieInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(proxy, appPreferences, trustManager, sslSocketFactoryCompat, cacheObject, cookieManager, dispatcher, loggingHttpInterceptor, accountCookieInterceptor));
  }
}
