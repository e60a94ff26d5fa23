/*
 * Fills three fields of a TemporaryMessageViewHolder with Dagger: its ViewThemeUtils, Context and
 * MessageUtils. The constructor or create stores one provider per field. injectMembers asks each
 * provider for a value at call time and passes it to the matching static setter, in the order
 * theme utils, context, message utils. Each static setter can also be called on its own to set a
 * single field directly.
 */
package com.norsalor.talk.adapters.messages;

import android.content.Context;

import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.message.MessageUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TemporaryMessageViewHolder_MembersInjector implements MembersInjector<TemporaryMessageViewHolder> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever the providers
   * return at that moment.
   */
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  public TemporaryMessageViewHolder_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<Context> contextProvider, Provider<MessageUtils> messageUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.contextProvider = contextProvider;
    this.messageUtilsProvider = messageUtilsProvider;
  }

  public static MembersInjector<TemporaryMessageViewHolder> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Context> contextProvider,
      Provider<MessageUtils> messageUtilsProvider) {
    return new TemporaryMessageViewHolder_MembersInjector(viewThemeUtilsProvider, contextProvider, messageUtilsProvider);
  }

  /**
   * Calling this again on the same holder fetches new values and overwrites all three fields.
   */
  @Override
  public void injectMembers(TemporaryMessageViewHolder instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectContext(instance, contextProvider.get());
    injectMessageUtils(instance, messageUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.norsalor.talk.adapters.messages.TemporaryMessageViewHolder.viewThemeUtils")
  public static void injectViewThemeUtils(TemporaryMessageViewHolder instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  @InjectedFieldSignature("com.norsalor.talk.adapters.messages.TemporaryMessageViewHolder.context")
  public static void injectContext(TemporaryMessageViewHolder instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.norsalor.talk.adapters.messages.TemporaryMessageViewHolder.messageUtils")
  public static void injectMessageUtils(TemporaryMessageViewHolder instance,
      MessageUtils messageUtils) {
    instance.messageUtils = messageUtils;
  }
}
