/*
 * Holds typed references to the views of the activity_server_selection layout, whose root is a
 * ScrollView. The layout holds a server address field, QR scan button, error and network-error
 * areas, a progress container and a certificate text. Both inflate methods hand the new root to
 * bind, which checks twelve ids in a fixed order and casts the root for the thirteenth field. Only
 * when every view is present does bind call the private constructor. A single absent id ends
 * binding with an exception that names it, so a layout edit that drops a view fails at inflation
 * time and not on first use.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;

public final class ActivityServerSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView certTextView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorWrapper;

  @NonNull
  public final TextView hostUrlInputHelperText;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView importOrChooseProviderText;

  @NonNull
  public final TextView networkErrorText;

  @NonNull
  public final LinearLayout networkErrorWrapper;

  @NonNull
  public final ImageButton scanQr;

  /**
   * This is the root itself, so it and getRoot return one object. bind fills it with a cast, not a
   * search.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Bound as a LinearLayout, so callers see it as a container and not as a progress widget.
   */
  @NonNull
  public final LinearLayout serverEntryProgressBar;

  @NonNull
  public final TextInputEditText serverEntryTextInputEditText;

  @NonNull
  public final TextInputLayout serverEntryTextInputLayout;

  private ActivityServerSelectionBinding(@NonNull ScrollView rootView,
      @NonNull TextView certTextView, @NonNull TextView errorText,
      @NonNull LinearLayout errorWrapper, @NonNull TextView hostUrlInputHelperText,
      @NonNull ImageView imageLogo, @NonNull TextView importOrChooseProviderText,
      @NonNull TextView networkErrorText, @NonNull LinearLayout networkErrorWrapper,
      @NonNull ImageButton scanQr, @NonNull ScrollView scroll,
      @NonNull LinearLayout serverEntryProgressBar,
      @NonNull TextInputEditText serverEntryTextInputEditText,
      @NonNull TextInputLayout serverEntryTextInputLayout) {
    this.rootView = rootView;
    this.certTextView = certTextView;
    this.errorText = errorText;
    this.errorWrapper = errorWrapper;
    this.hostUrlInputHelperText = hostUrlInputHelperText;
    this.imageLogo = imageLogo;
    this.importOrChooseProviderText = importOrChooseProviderText;
    this.networkErrorText = networkErrorText;
    this.networkErrorWrapper = networkErrorWrapper;
    this.scanQr = scanQr;
    this.scroll = scroll;
    this.serverEntryProgressBar = serverEntryProgressBar;
    this.serverEntryTextInputEditText = serverEntryTextInputEditText;
    this.serverEntryTextInputLayout = serverEntryTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // built against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which calls addView on parent. That branch needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSelectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The first id that fails ends the block, so the order here decides which name the error
      // shows. If the error text and the logo were both absent, the message would name error_text,
      // since it is checked first.
      id = R.id.cert_text_view;
      TextView certTextView = ViewBindings.findChildViewById(rootView, id);
      if (certTextView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_wrapper;
      LinearLayout errorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errorWrapper == null) {
        break missingId;
      }

      id = R.id.host_url_input_helper_text;
      TextView hostUrlInputHelperText = ViewBindings.findChildViewById(rootView, id);
      if (hostUrlInputHelperText == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.import_or_choose_provider_text;
      TextView importOrChooseProviderText = ViewBindings.findChildViewById(rootView, id);
      if (importOrChooseProviderText == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      id = R.id.network_error_wrapper;
      LinearLayout networkErrorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorWrapper == null) {
        break missingId;
      }

      id = R.id.scan_Qr;
      ImageButton scanQr = ViewBindings.findChildViewById(rootView, id);
      if (scanQr == null) {
        break missingId;
      }

      // No search happens here, so this step cannot break out of the block. A root that is not a
      // ScrollView throws ClassCastException instead, before the remaining ids are checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.serverEntryProgressBar;
      LinearLayout serverEntryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serverEntryProgressBar == null) {
        break missingId;
      }

      id = R.id.serverEntryTextInputEditText;
      TextInputEditText serverEntryTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (serverEntryTextInputEditText == null) {
        break missingId;
      }

      id = R.id.serverEntryTextInputLayout;
      TextInputLayout serverEntryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverEntryTextInputLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once cast as the private root and once as scroll. Both fields
      // end up referring to the same view.
      return new ActivityServerSelectionBinding((ScrollView) rootView, certTextView, errorText,
          errorWrapper, hostUrlInputHelperText, imageLogo, importOrChooseProviderText,
          networkErrorText, networkErrorWrapper, scanQr, scroll, serverEntryProgressBar,
          serverEntryTextInputEditText, serverEntryTextInputLayout);
    }
    // Reached only by a break, at which point id holds the last id assigned in the block, which is
    // the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
