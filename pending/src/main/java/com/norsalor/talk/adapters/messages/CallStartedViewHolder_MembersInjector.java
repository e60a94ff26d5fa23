/*
 * Sets a CallStartedViewHolder's context, user manager and theme helper fields from Dagger
 * providers. injectMembers pulls one value from each provider at call time, in the order context,
 * user manager, theme utils. It hands each value to a static inject method that writes it straight
 * into the holder's field. Those static methods can also be called alone with values already in
 * hand.
 */
package com.norsalor.talk.adapters.messages;

import android.content.Context;

import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallStartedViewHolder_MembersInjector implements MembersInjector<CallStartedViewHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  /**
   * The providers are stored unresolved, so nothing is fetched until injectMembers runs.
   */
  public CallStartedViewHolder_MembersInjector(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  public static MembersInjector<CallStartedViewHolder> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new CallStartedViewHolder_MembersInjector(contextProvider, userManagerProvider, viewThemeUtilsProvider);
  }

  @Override
  public void injectMembers(CallStartedViewHolder instance) {
    // get() is called on each provider for every injected holder, so whether holders share one
    // instance depends on each provider's own scoping.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static void injectContext(CallStartedViewHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(CallStartedViewHolder instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewThemeUtils(CallStartedViewHolder instance, ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}
