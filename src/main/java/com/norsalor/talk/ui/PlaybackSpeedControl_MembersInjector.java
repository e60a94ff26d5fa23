/*
 * Sets the ViewThemeUtils field of a PlaybackSpeedControl that was built elsewhere. create wraps
 * one provider in an injector. Each injectMembers call takes a value from that provider and passes
 * it to the static injectViewThemeUtils, which writes the field directly and can also be called
 * without an injector.
 */
package com.norsalor.talk.ui;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlaybackSpeedControl_MembersInjector implements MembersInjector<PlaybackSpeedControl> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private PlaybackSpeedControl_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(PlaybackSpeedControl instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<PlaybackSpeedControl> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new PlaybackSpeedControl_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(PlaybackSpeedControl instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}
