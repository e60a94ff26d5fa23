/*
 * Builds FileAttachmentPreviewViewModel instances for Dagger: create wraps a Context provider, and
 * each get reads a Context from it and constructs a view model through newInstance.
 */
package com.norsalor.talk.attachmentpreview;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileAttachmentPreviewViewModel_Factory implements Factory<FileAttachmentPreviewViewModel> {
  private final Provider<Context> contextProvider;

  private FileAttachmentPreviewViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAttachmentPreviewViewModel get() {
    // Nothing is cached, so every get returns a new view model.
    return newInstance(contextProvider.get());
  }

  public static FileAttachmentPreviewViewModel_Factory create(Provider<Context> contextProvider) {
    return new FileAttachmentPreviewViewModel_Factory(contextProvider);
  }

  public static FileAttachmentPreviewViewModel newInstance(Context context) {
    return new FileAttachmentPreviewViewModel(context);
  }
}
