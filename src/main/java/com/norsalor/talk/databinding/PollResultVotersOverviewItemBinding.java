/*
 * Wraps the root of the voters overview layout, which is itself the only exposed view. Binding
 * therefore does no child lookups and cannot fail for a missing id; it fails only for a null root
 * or a root that is not a RelativeLayout.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsalor.talk.R;

public final class PollResultVotersOverviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly because the root is the wrapper callers fill.
   */
  @NonNull
  public final RelativeLayout votersAvatarsOverviewWrapper;

  private PollResultVotersOverviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout votersAvatarsOverviewWrapper) {
    this.rootView = rootView;
    this.votersAvatarsOverviewWrapper = votersAvatarsOverviewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollResultVotersOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollResultVotersOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_result_voters_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollResultVotersOverviewItemBinding bind(@NonNull View rootView) {
    // The only failure check here, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same reference, and the cast throws if the root is not a
    // RelativeLayout.
    RelativeLayout votersAvatarsOverviewWrapper = (RelativeLayout) rootView;

    return new PollResultVotersOverviewItemBinding((RelativeLayout) rootView,
        votersAvatarsOverviewWrapper);
  }
}
