/*
 * Lets callers obtain an AppCompat ActionBar without knowing the concrete activity type.
 */
package com.norsalor.talk.activities;

import androidx.appcompat.app.ActionBar;

public interface ActionBarProvider {
    ActionBar getSupportActionBar();
}
