/*
 * Gives typed access to the views of the activity_take_picture layout: the camera preview, the
 * photo preview and the capture, retake, send, camera-switch, crop, low-resolution and torch
 * controls. inflate always hands the new tree to bind. bind looks up nine children in a fixed
 * order and builds the binding only when all are found; otherwise it throws with the first missing
 * id. The root is kept as a ConstraintLayout and returned by getRoot.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsalor.talk.R;

@SuppressWarnings("all")
public final class ActivityTakePictureBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; this is the object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoPreview;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final MaterialButton retake;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final MaterialButton switchCamera;

  @NonNull
  public final FloatingActionButton takePhoto;

  @NonNull
  public final MaterialButton toggleCrop;

  @NonNull
  public final MaterialButton toggleLowres;

  @NonNull
  public final MaterialButton toggleTorch;

  /**
   * Called only from bind, once every one of the nine lookups has returned a view.
   */
  private ActivityTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoPreview, @NonNull PreviewView preview, @NonNull MaterialButton retake,
      @NonNull MaterialButton send, @NonNull MaterialButton switchCamera,
      @NonNull FloatingActionButton takePhoto, @NonNull MaterialButton toggleCrop,
      @NonNull MaterialButton toggleLowres, @NonNull MaterialButton toggleTorch) {
    this.rootView = rootView;
    this.photoPreview = photoPreview;
    this.preview = preview;
    this.retake = retake;
    this.send = send;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
    this.toggleCrop = toggleCrop;
    this.toggleLowres = toggleLowres;
    this.toggleTorch = toggleTorch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params. The
    // add happens explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup. If photo_preview and preview are found but retake is not, the exception
    // names retake.
    missingId: {
      id = R.id.photo_preview;
      PhotoView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.retake;
      MaterialButton retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      MaterialButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      FloatingActionButton takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.toggle_crop;
      MaterialButton toggleCrop = ViewBindings.findChildViewById(rootView, id);
      if (toggleCrop == null) {
        break missingId;
      }

      id = R.id.toggle_lowres;
      MaterialButton toggleLowres = ViewBindings.findChildViewById(rootView, id);
      if (toggleLowres == null) {
        break missingId;
      }

      id = R.id.toggle_torch;
      MaterialButton toggleTorch = ViewBindings.findChildViewById(rootView, id);
      if (toggleTorch == null) {
        break missingId;
      }

      // All nine children are present here; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityTakePictureBinding((ConstraintLayout) rootView, photoPreview, preview,
          retake, send, switchCamera, takePhoto, toggleCrop, toggleLowres, toggleTorch);
    }
    // Builds the message from the resource name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
