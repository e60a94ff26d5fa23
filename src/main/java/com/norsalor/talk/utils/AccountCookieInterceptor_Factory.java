/*
 * Supplies AccountCookieInterceptor objects, which need no dependencies, so get just calls the
 * no-argument constructor each time.
 */
package com.norsalor.talk.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class AccountCookieInterceptor_Factory implements Factory<AccountCookieInterceptor> {
  @Override
  public AccountCookieInterceptor get() {
    return newInstance();
  }

  public static AccountCookieInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountCookieInterceptor newInstance() {
    return new AccountCookieInterceptor();
  }

  // The holder keeps one shared factory, created on the first use of create. The factory has no
  // state, so one instance can serve all callers.
  private static final class InstanceHolder {
    static final AccountCookieInterceptor_Factory INSTANCE = new AccountCookieInterceptor_Factory();
  }
}
