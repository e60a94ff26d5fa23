/*
 * Performs field injection on a MessageInputViewModel after it has been constructed. It fills
 * three fields: the audio recorder, the media player and the audio focus manager. injectMembers
 * resolves each provider once and passes the values to the matching static setter. Each setter
 * assigns a field directly, so those fields must stay non-private and visible within this package.
 * They are unset until injectMembers or the setters run.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.io.AudioRecorderManager;
import com.norsalor.talk.chat.data.io.MediaPlayerManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageInputViewModel_MembersInjector implements MembersInjector<MessageInputViewModel> {
  private final Provider<AudioRecorderManager> audioRecorderManagerProvider;

  private final Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  private final Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider;

  private MessageInputViewModel_MembersInjector(
      Provider<AudioRecorderManager> audioRecorderManagerProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider) {
    this.audioRecorderManagerProvider = audioRecorderManagerProvider;
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
    this.audioFocusRequestManagerProvider = audioFocusRequestManagerProvider;
  }

  @Override
  public void injectMembers(MessageInputViewModel instance) {
    // The fields are written in a fixed order: recorder, then media player, then audio focus. If a
    // provider throws, the fields after it stay unset.
    injectAudioRecorderManager(instance, audioRecorderManagerProvider.get());
    injectMediaPlayerManager(instance, mediaPlayerManagerProvider.get());
    injectAudioFocusRequestManager(instance, audioFocusRequestManagerProvider.get());
  }

  public static MembersInjector<MessageInputViewModel> create(
      Provider<AudioRecorderManager> audioRecorderManagerProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider) {
    return new MessageInputViewModel_MembersInjector(audioRecorderManagerProvider, mediaPlayerManagerProvider, audioFocusRequestManagerProvider);
  }

  /**
   * Each static setter writes one field without touching the others, so a caller can set a single
   * dependency on its own.
   */
  public static void injectAudioRecorderManager(MessageInputViewModel instance,
      AudioRecorderManager audioRecorderManager) {
    instance.audioRecorderManager = audioRecorderManager;
  }

  public static void injectMediaPlayerManager(MessageInputViewModel instance,
      MediaPlayerManager mediaPlayerManager) {
    instance.mediaPlayerManager = mediaPlayerManager;
  }

  public static void injectAudioFocusRequestManager(MessageInputViewModel instance,
      AudioFocusRequestManager audioFocusRequestManager) {
    instance.audioFocusRequestManager = audioFocusRequestManager;
  }
}
