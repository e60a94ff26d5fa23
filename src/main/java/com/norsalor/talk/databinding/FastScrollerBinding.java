/*
 * Binds the fast_scroller layout, whose root view is itself a FastScroller, so one object serves
 * as both getRoot() and the fastScroller field; callers either inflate the layout or bind an
 * already inflated view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsalor.talk.R;

import eu.davidea.fastscroller.FastScroller;

public final class FastScrollerBinding implements ViewBinding {
    @NonNull
    public final FastScroller fastScroller;

    @NonNull
    private final FastScroller rootView;

    private FastScrollerBinding(@NonNull FastScroller rootView, @NonNull FastScroller fastScroller) {
        this.rootView = rootView;
        this.fastScroller = fastScroller;
    }

    @Override
    @NonNull
    public FastScroller getRoot() {
        return rootView;
    }

    @NonNull
    public static FastScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastScrollerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false returns the inflated view rather than the parent; attaching
        // is then done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fast_scroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastScrollerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the given view is not a FastScroller.
        FastScroller fastScroller = (FastScroller) rootView;

        return new FastScrollerBinding((FastScroller) rootView, fastScroller);
    }
}
