/*
 * Inflates the create-thread layout and gives typed access to its abort icon, title text and
 * emoji-capable text input. inflate produces the root view, and bind resolves the three children
 * by id, throwing for the first one that is absent. The root LinearLayout doubles as the
 * createThreadView field.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class CreateThreadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abortCreateThread;

  @NonNull
  public final EmojiTextInputEditText createThreadInput;

  @NonNull
  public final TextView createThreadTitle;

  @NonNull
  public final LinearLayout createThreadView;

  private CreateThreadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abortCreateThread, @NonNull EmojiTextInputEditText createThreadInput,
      @NonNull TextView createThreadTitle, @NonNull LinearLayout createThreadView) {
    this.rootView = rootView;
    this.abortCreateThread = abortCreateThread;
    this.createThreadInput = createThreadInput;
    this.createThreadTitle = createThreadTitle;
    this.createThreadView = createThreadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateThreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateThreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by addView after inflation, so parent may be null as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.create_thread_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateThreadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order abort icon, input, title, and the first null decides which id
    // the error below reports.
    missingId: {
      id = R.id.abortCreateThread;
      ImageView abortCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (abortCreateThread == null) {
        break missingId;
      }

      id = R.id.createThreadInput;
      EmojiTextInputEditText createThreadInput = ViewBindings.findChildViewById(rootView, id);
      if (createThreadInput == null) {
        break missingId;
      }

      id = R.id.createThreadTitle;
      TextView createThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (createThreadTitle == null) {
        break missingId;
      }

      // This is the root itself, so it needs no null check. A root of another type fails here with
      // ClassCastException before any binding is built.
      LinearLayout createThreadView = (LinearLayout) rootView;

      return new CreateThreadViewBinding((LinearLayout) rootView, abortCreateThread,
          createThreadInput, createThreadTitle, createThreadView);
    }
    // The remaining id is turned into its resource name through the root view's resources, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
