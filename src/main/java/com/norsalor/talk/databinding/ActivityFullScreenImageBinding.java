/*
 * Binds the full-screen image layout, whose root FrameLayout holds a toolbar, a GifImageView and a
 * PhotoView. inflate creates the tree, and bind checks gif_view, imageview_toolbar and photo_view
 * in that order. It throws a NullPointerException naming the first absent id. imageWrapperView is
 * the root itself, the same object getRoot returns.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.norsalor.talk.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GifImageView gifView;

    /**
     * Same FrameLayout as rootView; bind takes it from the cast root rather than by id.
     */
    @NonNull
    public final FrameLayout imageWrapperView;

    @NonNull
    public final MaterialToolbar imageviewToolbar;

    @NonNull
    public final PhotoView photoView;

    private ActivityFullScreenImageBinding(@NonNull FrameLayout rootView, @NonNull GifImageView gifView,
            @NonNull FrameLayout imageWrapperView, @NonNull MaterialToolbar imageviewToolbar,
            @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.gifView = gifView;
        this.imageWrapperView = imageWrapperView;
        this.imageviewToolbar = imageviewToolbar;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only shapes the root's layout parameters until addView; with
     * attachToParent true it must be non-null.
     */
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.gif_view;
            GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            // This cast comes before imageview_toolbar is looked up, so a root that is not a
            // FrameLayout throws ClassCastException even when later ids are missing.
            FrameLayout imageWrapperView = (FrameLayout) rootView;

            id = R.id.imageview_toolbar;
            MaterialToolbar imageviewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (imageviewToolbar == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ActivityFullScreenImageBinding((FrameLayout) rootView, gifView, imageWrapperView,
                    imageviewToolbar, photoView);
        }
        // For example, with photo_view absent but the other two present, id is R.id.photo_view
        // here and the message ends with id/photo_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
