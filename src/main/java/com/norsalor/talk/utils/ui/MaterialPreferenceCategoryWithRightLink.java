/*
 * A card showing an optional title and an optional right-side action text above a container, into
 * which children added to the card are redirected. Every constructor ends in init. init reads
 * title, action and title color from XML attributes, inflates the layout into the card and finds
 * the three views. Until the container is found, addView falls through to the card itself, which
 * is how the inflated layout gets attached. The setters change text and color later and need init
 * to have run.
 */
package com.norsalor.talk.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.norsalor.talk.R;
import com.yarolegovich.mp.util.Utils;

public class MaterialPreferenceCategoryWithRightLink extends CardView {

    private ViewGroup container;
    private TextView title;
    private TextView action;

    public MaterialPreferenceCategoryWithRightLink(Context context) {
        super(context);
        init(null);
    }

    public MaterialPreferenceCategoryWithRightLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaterialPreferenceCategoryWithRightLink(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        String titleText = "";
        String actionText = "";
        // -1 means that no color was given. getColor returns it when the attribute is absent, and
        // the title's color is then left untouched.
        int titleColor = -1;
        
        if (attrs != null) {
            // Attribute indices: 1 = title, 0 = action, 2 = title color
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialPreferenceCategory);
            try {
                // hasValue keeps the empty defaults when an attribute is missing. A null from
                // getString is later treated as empty by TextUtils.isEmpty.
                if (a.hasValue(1))
                    titleText = a.getString(1);
                    
                if (a.hasValue(0))
                    actionText = a.getString(0);
                
                titleColor = a.getColor(2, -1);

            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                a.recycle();
            }
        }

        // container is still null here, so the inflated views are added through super.addView by
        // the overrides below.
        inflate(getContext(), R.layout.category_with_right_action, this);

        ViewGroup.MarginLayoutParams lp;
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, Utils.dpToPixels(getContext(), 4));

        // Compat padding reserves room for the card's shadow; a radius of 0 gives square corners.
        setUseCompatPadding(true);
        setRadius(0f);

        container = (ViewGroup) findViewById(R.id.mpc_container);
        title = (TextView) findViewById(R.id.mpc_title);
        action = (TextView) findViewById(R.id.mpc_action);
        
        // Title and action keep their inflated visibility unless non-empty text was supplied.
        if (!TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }

        if (!TextUtils.isEmpty(actionText)) {
            action.setVisibility(View.VISIBLE);
            action.setText(actionText);
        }

        if (titleColor != -1) title.setTextColor(titleColor);
    }

    /**
     * Does not change visibility, so the new text shows only if the action is already visible.
     */
    public void setAction(String string) {
        action.setText(string);
    }

    /**
     * Makes the title visible even when it was hidden at init, for example after an empty title
     * attribute.
     */
    public void setTitle(String string) {
        title.setVisibility(View.VISIBLE);
        title.setText(string);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    /**
     * Takes a color resource id and resolves it to a color value before applying it.
     */
    public void setTitleColorRes(int color) {
        title.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Once init has found the container, children added in code or nested in XML go into it
     * instead of the card.
     */
    @Override
    public void addView(View child) {
        if (container != null) {
            container.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (container != null) {
            container.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (container != null) {
            container.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (container != null) {
            container.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
