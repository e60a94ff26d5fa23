/*
 * Gives typed access to the shared_item_list layout: a RelativeLayout root with ten descendants,
 * namely six text views, a file image, a metadata row, a preview container and a progress bar.
 * inflate builds the tree and delegates to bind, which can also be called on an existing view.
 * bind looks the children up in a fixed order and throws on the first missing one. The root itself
 * is exposed twice, as rootView through getRoot and as the public fileItem field.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class SharedItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actor;

  @NonNull
  public final TextView fileDate;

  @NonNull
  public final ImageView fileImage;

  /**
   * This is the same object as rootView; it gives callers the root under the fileItem name in
   * addition to getRoot.
   */
  @NonNull
  public final RelativeLayout fileItem;

  @NonNull
  public final LinearLayout fileMetadata;

  @NonNull
  public final EmojiTextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView separator1;

  @NonNull
  public final TextView separator2;

  private SharedItemListBinding(@NonNull RelativeLayout rootView, @NonNull TextView actor,
      @NonNull TextView fileDate, @NonNull ImageView fileImage,
      @NonNull RelativeLayout fileItem, @NonNull LinearLayout fileMetadata,
      @NonNull EmojiTextView fileName, @NonNull TextView fileSize,
      @NonNull FrameLayout previewContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView separator1, @NonNull TextView separator2) {
    this.rootView = rootView;
    this.actor = actor;
    this.fileDate = fileDate;
    this.fileImage = fileImage;
    this.fileItem = fileItem;
    this.fileMetadata = fileMetadata;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation, so parent contributes only layout params; addView
    // attaches afterwards, only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedItemListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Ten lookups come before construction; with, say, both file_size and separator_2 absent, the
    // block is left at file_size, the sixth lookup, and separator_2 is never reached.
    missingId: {
      id = R.id.actor;
      TextView actor = ViewBindings.findChildViewById(rootView, id);
      if (actor == null) {
        break missingId;
      }

      id = R.id.file_date;
      TextView fileDate = ViewBindings.findChildViewById(rootView, id);
      if (fileDate == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      // fileItem is the root itself, so it needs no lookup or null check and leaves id unchanged;
      // a failure after this point still reports the right ID because each later step assigns id
      // first. The cast throws ClassCastException for a root that is not a RelativeLayout, before
      // the remaining seven lookups run.
      RelativeLayout fileItem = (RelativeLayout) rootView;

      id = R.id.file_metadata;
      LinearLayout fileMetadata = ViewBindings.findChildViewById(rootView, id);
      if (fileMetadata == null) {
        break missingId;
      }

      id = R.id.file_name;
      EmojiTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator_1;
      TextView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      TextView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as fileItem, so both fields
      // refer to the same RelativeLayout.
      return new SharedItemListBinding((RelativeLayout) rootView, actor, fileDate, fileImage,
          fileItem, fileMetadata, fileName, fileSize, previewContainer, progressBar, separator1,
          separator2);
    }
    // getResourceName gives the package:id/entry form, so the file_size example above surfaces
    // with the entry name file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
