package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

/**
 * The type Dialog password binding.
 */
public final class DialogPasswordBinding implements ViewBinding {

    /**
     * Root LinearLayout. The single password field is looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * password
     */
    @NonNull
    public final EditText password;

    private DialogPasswordBinding(@NonNull LinearLayout rootView,
                                  @NonNull EditText password) {
        this.rootView = rootView;
        this.password = password;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog password binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog password binding
     */
    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog password binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog password binding
     */
    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated without attaching, so the returned view is the LinearLayout root, not the
        // parent. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog password binding.
     *
     * @param rootView the root view
     *
     * @return the dialog password binding
     */
    @NonNull
    public static DialogPasswordBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain check does the work of the labeled block used
        // elsewhere. On failure the message reads e.g. "Missing required view with ID:
        // com.norsalor.talk:id/password".
        int id = R.id.password;
        EditText password = ViewBindings.findChildViewById(rootView, id);
        if (password == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless rootView is this layout's LinearLayout root.
        return new DialogPasswordBinding((LinearLayout) rootView,
                                         password);
    }
}
