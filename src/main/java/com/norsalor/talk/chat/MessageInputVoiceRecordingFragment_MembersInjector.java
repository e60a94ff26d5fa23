/*
 * Sets the viewThemeUtils field of MessageInputVoiceRecordingFragment from a Dagger Provider.
 * create wraps the provider, and injectMembers takes one object from it per call and writes it
 * straight into the lateinit field through the static injectViewThemeUtils.
 */
package com.norsalor.talk.chat;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageInputVoiceRecordingFragment_MembersInjector implements MembersInjector<MessageInputVoiceRecordingFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private MessageInputVoiceRecordingFragment_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(MessageInputVoiceRecordingFragment instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<MessageInputVoiceRecordingFragment> create(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new MessageInputVoiceRecordingFragment_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(MessageInputVoiceRecordingFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}
