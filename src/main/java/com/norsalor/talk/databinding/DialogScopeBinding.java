/*
 * Holds the views of the scope selection bottom sheet under a LinearLayout root: a drag handle and
 * four LinearLayout rows for federated, local, private and published. inflate creates the tree
 * from the layout and hands it to bind. bind looks up each view by id in order and builds the
 * binding only when all five are found; otherwise it throws with the name of the first missing id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;

/**
 * The type Dialog scope binding.
 */
public final class DialogScopeBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * drag handle
     */
    @NonNull
    public final BottomSheetDragHandleView bottomSheetDragHandle;

    /**
     * Each scope row is a distinct LinearLayout found by its own id. The binding only holds
     * references and sets no listeners or state on them.
     */
    @NonNull
    public final LinearLayout scopeFederated;

    @NonNull
    public final LinearLayout scopeLocal;

    @NonNull
    public final LinearLayout scopePrivate;

    @NonNull
    public final LinearLayout scopePublished;

    /**
     * Private, so instances come only from bind after every lookup succeeded.
     */
    private DialogScopeBinding(@NonNull LinearLayout rootView,
                               @NonNull BottomSheetDragHandleView bottomSheetDragHandle,
                               @NonNull LinearLayout scopeFederated,
                               @NonNull LinearLayout scopeLocal,
                               @NonNull LinearLayout scopePrivate,
                               @NonNull LinearLayout scopePublished) {
        this.rootView = rootView;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.scopeFederated = scopeFederated;
        this.scopeLocal = scopeLocal;
        this.scopePrivate = scopePrivate;
        this.scopePublished = scopePublished;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog scope binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog scope binding
     */
    @NonNull
    public static DialogScopeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated standalone, without layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog scope binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog scope binding
     */
    @NonNull
    public static DialogScopeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false keeps the inflated root as the value given to bind. Attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_scope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog scope binding.
     *
     * @param rootView the root view
     *
     * @return the dialog scope binding
     */
    @NonNull
    public static DialogScopeBinding bind(@NonNull View rootView) {
        // After a break, id names the first view that was not found.
        int id;
        missingId:
        {
            // Lookup order matters only for the message. With both scope_federated and
            // scope_private missing, the exception names scope_federated.
            id = R.id.bottom_sheet_drag_handle;
            BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandle == null) {
                break missingId;
            }

            id = R.id.scope_federated;
            LinearLayout scopeFederated = ViewBindings.findChildViewById(rootView, id);
            if (scopeFederated == null) {
                break missingId;
            }

            id = R.id.scope_local;
            LinearLayout scopeLocal = ViewBindings.findChildViewById(rootView, id);
            if (scopeLocal == null) {
                break missingId;
            }

            id = R.id.scope_private;
            LinearLayout scopePrivate = ViewBindings.findChildViewById(rootView, id);
            if (scopePrivate == null) {
                break missingId;
            }

            id = R.id.scope_published;
            LinearLayout scopePublished = ViewBindings.findChildViewById(rootView, id);
            if (scopePublished == null) {
                break missingId;
            }

            // All five were found. The cast throws ClassCastException if the layout's root is not
            // a LinearLayout.
            return new DialogScopeBinding((LinearLayout) rootView,
                                          bottomSheetDragHandle,
                                          scopeFederated,
                                          scopeLocal,
                                          scopePrivate,
                                          scopePublished);
        }
        // For example, "com.norsalor.talk:id/scope_local" when only the local row is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException carrying the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
