/*
 * Binds the dialog_date_time_picker layout, whose root is a ScrollView, to fourteen typed view
 * fields: three buttons, the custom row and its icon, a timestamp text view, and four row and
 * text-view pairs for later today, tomorrow, weekend and next week. inflate creates the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind searches the root's
 * descendants for each ID in a fixed order. It either returns a binding with every field non-null
 * or throws for the first absent view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ScrollView type, so callers need no
   * cast.
   */
  private final ScrollView rootView;

  public final MaterialButton buttonClose;

  public final MaterialButton buttonDelete;

  public final MaterialButton buttonSet;

  public final LinearLayout dateTimePickerCustom;

  public final ImageView dateTimePickerCustomIcon;

  public final LinearLayout dateTimePickerLaterToday;

  public final MaterialTextView dateTimePickerLaterTodayTextview;

  public final LinearLayout dateTimePickerNextWeek;

  public final MaterialTextView dateTimePickerNextWeekTextview;

  public final MaterialTextView dateTimePickerTimestamp;

  public final LinearLayout dateTimePickerTomorrow;

  public final MaterialTextView dateTimePickerTomorrowTextview;

  public final LinearLayout dateTimePickerWeekend;

  public final MaterialTextView dateTimePickerWeekendTextview;

  private DialogDateTimePickerBinding(ScrollView rootView,
      MaterialButton buttonClose, MaterialButton buttonDelete,
      MaterialButton buttonSet, LinearLayout dateTimePickerCustom,
      ImageView dateTimePickerCustomIcon, LinearLayout dateTimePickerLaterToday,
      MaterialTextView dateTimePickerLaterTodayTextview,
      LinearLayout dateTimePickerNextWeek,
      MaterialTextView dateTimePickerNextWeekTextview,
      MaterialTextView dateTimePickerTimestamp,
      LinearLayout dateTimePickerTomorrow,
      MaterialTextView dateTimePickerTomorrowTextview,
      LinearLayout dateTimePickerWeekend,
      MaterialTextView dateTimePickerWeekendTextview) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.buttonSet = buttonSet;
    this.dateTimePickerCustom = dateTimePickerCustom;
    this.dateTimePickerCustomIcon = dateTimePickerCustomIcon;
    this.dateTimePickerLaterToday = dateTimePickerLaterToday;
    this.dateTimePickerLaterTodayTextview = dateTimePickerLaterTodayTextview;
    this.dateTimePickerNextWeek = dateTimePickerNextWeek;
    this.dateTimePickerNextWeekTextview = dateTimePickerNextWeekTextview;
    this.dateTimePickerTimestamp = dateTimePickerTimestamp;
    this.dateTimePickerTomorrow = dateTimePickerTomorrow;
    this.dateTimePickerTomorrowTextview = dateTimePickerTomorrowTextview;
    this.dateTimePickerWeekend = dateTimePickerWeekend;
    this.dateTimePickerWeekendTextview = dateTimePickerWeekendTextview;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogDateTimePickerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static DialogDateTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root itself; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDateTimePickerBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only the first missing view in this sequence is reported; for example, a layout lacking
      // both button_set and the weekend text view fails on button_set.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_set;
      MaterialButton buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.date_time_picker_custom;
      LinearLayout dateTimePickerCustom = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerCustom == null) {
        break missingId;
      }

      // The icon is found by ID anywhere under the root, not by searching inside the custom row
      // bound just above.
      id = R.id.date_time_picker_custom_icon;
      ImageView dateTimePickerCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerCustomIcon == null) {
        break missingId;
      }

      id = R.id.date_time_picker_later_today;
      LinearLayout dateTimePickerLaterToday = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerLaterToday == null) {
        break missingId;
      }

      // Each preset row is followed by its text view, so both halves of a pair must exist before
      // binding moves on.
      id = R.id.date_time_picker_later_today_textview;
      MaterialTextView dateTimePickerLaterTodayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerLaterTodayTextview == null) {
        break missingId;
      }

      id = R.id.date_time_picker_next_week;
      LinearLayout dateTimePickerNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerNextWeek == null) {
        break missingId;
      }

      id = R.id.date_time_picker_next_week_textview;
      MaterialTextView dateTimePickerNextWeekTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerNextWeekTextview == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, which is why the timestamp is checked between the
      // next-week and tomorrow pairs.
      id = R.id.date_time_picker_timestamp;
      MaterialTextView dateTimePickerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerTimestamp == null) {
        break missingId;
      }

      id = R.id.date_time_picker_tomorrow;
      LinearLayout dateTimePickerTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerTomorrow == null) {
        break missingId;
      }

      id = R.id.date_time_picker_tomorrow_textview;
      MaterialTextView dateTimePickerTomorrowTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerTomorrowTextview == null) {
        break missingId;
      }

      id = R.id.date_time_picker_weekend;
      LinearLayout dateTimePickerWeekend = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerWeekend == null) {
        break missingId;
      }

      id = R.id.date_time_picker_weekend_textview;
      MaterialTextView dateTimePickerWeekendTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerWeekendTextview == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a layout with a different root type fails with a
      // ClassCastException, not the missing-view exception.
      return new DialogDateTimePickerBinding((ScrollView) rootView, buttonClose, buttonDelete,
          buttonSet, dateTimePickerCustom, dateTimePickerCustomIcon, dateTimePickerLaterToday,
          dateTimePickerLaterTodayTextview, dateTimePickerNextWeek, dateTimePickerNextWeekTextview,
          dateTimePickerTimestamp, dateTimePickerTomorrow, dateTimePickerTomorrowTextview,
          dateTimePickerWeekend, dateTimePickerWeekendTextview);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message;
    // callers handling a missing view must catch NullPointerException, since that is the type
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
