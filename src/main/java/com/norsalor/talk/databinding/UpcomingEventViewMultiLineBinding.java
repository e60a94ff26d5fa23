/*
 * Holds typed references to the icon, summary and time views of the upcoming_event_view_multi_line
 * layout. Either inflate overload creates the view tree and passes it to bind. bind looks up the
 * three children by ID and builds the binding only when all of them are present; otherwise it
 * throws, naming the first missing ID.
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

/**
 * A view binding class for the layout {@code upcoming_event_view_multi_line.xml}
 */
public final class UpcomingEventViewMultiLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView upcomingEventIcon;

    @NonNull
    public final TextView upcomingEventSummary;

    @NonNull
    public final TextView upcomingEventTime;

    private UpcomingEventViewMultiLineBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView upcomingEventIcon, @NonNull TextView upcomingEventSummary,
            @NonNull TextView upcomingEventTime) {
        this.rootView = rootView;
        this.upcomingEventIcon = upcomingEventIcon;
        this.upcomingEventSummary = upcomingEventSummary;
        this.upcomingEventTime = upcomingEventTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpcomingEventViewMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only gives the inflater layout parameters for the new root. Adding to it happens
     * through addView, and only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static UpcomingEventViewMultiLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upcoming_event_view_multi_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order icon, summary, time, and id keeps the ID being tried. A tree that
     * lacks only the time view therefore produces a message ending in the resource name of
     * R.id.upcoming_event_time. rootView must be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static UpcomingEventViewMultiLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.upcoming_event_icon;
            ImageView upcomingEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (upcomingEventIcon == null) {
                break missingId;
            }

            id = R.id.upcoming_event_summary;
            TextView upcomingEventSummary = ViewBindings.findChildViewById(rootView, id);
            if (upcomingEventSummary == null) {
                break missingId;
            }

            id = R.id.upcoming_event_time;
            TextView upcomingEventTime = ViewBindings.findChildViewById(rootView, id);
            if (upcomingEventTime == null) {
                break missingId;
            }

            return new UpcomingEventViewMultiLineBinding((LinearLayout) rootView, upcomingEventIcon,
                    upcomingEventSummary, upcomingEventTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
