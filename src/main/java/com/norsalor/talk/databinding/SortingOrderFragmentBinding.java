/*
 * Wraps the views of the sorting_order_fragment layout in typed fields so callers don't have to
 * look each one up. Callers start with either inflate overload, or with bind on a view tree they
 * already have. inflate builds the tree and hands it to bind, which finds each required child by
 * ID, casts it to its declared type and passes them all to the private constructor. If a child is
 * absent, bind stops at the first gap and throws, so an instance exists only when every field is
 * filled.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

/**
 * A view binding class for the layout {@code sorting_order_fragment.xml}
 */
public final class SortingOrderFragmentBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. It is the same LinearLayout object as the public root
     * field, because bind passes the cast rootView as both arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final TextView header;

    /**
     * Public handle on the top-level LinearLayout. bind gets it by casting rootView rather than by
     * an ID lookup, as noted in bind.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollView scrollableSortings;

    @NonNull
    public final MaterialButton sortByModificationDateAscending;

    @NonNull
    public final MaterialButton sortByModificationDateDescending;

    @NonNull
    public final TextView sortByModificationDateNewestFirstText;

    @NonNull
    public final TextView sortByModificationDateOldestFirstText;

    @NonNull
    public final TextView sortByNameAZText;

    @NonNull
    public final MaterialButton sortByNameAscending;

    @NonNull
    public final MaterialButton sortByNameDescending;

    @NonNull
    public final TextView sortByNameZAText;

    @NonNull
    public final MaterialButton sortBySizeAscending;

    @NonNull
    public final TextView sortBySizeBiggestFirstText;

    @NonNull
    public final MaterialButton sortBySizeDescending;

    @NonNull
    public final TextView sortBySizeSmallestFirstText;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument unchanged,
     * and each final field is set exactly once here.
     */
    private SortingOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
            @NonNull TextView header, @NonNull LinearLayout root, @NonNull ScrollView scrollableSortings,
            @NonNull MaterialButton sortByModificationDateAscending,
            @NonNull MaterialButton sortByModificationDateDescending,
            @NonNull TextView sortByModificationDateNewestFirstText,
            @NonNull TextView sortByModificationDateOldestFirstText, @NonNull TextView sortByNameAZText,
            @NonNull MaterialButton sortByNameAscending, @NonNull MaterialButton sortByNameDescending,
            @NonNull TextView sortByNameZAText, @NonNull MaterialButton sortBySizeAscending,
            @NonNull TextView sortBySizeBiggestFirstText, @NonNull MaterialButton sortBySizeDescending,
            @NonNull TextView sortBySizeSmallestFirstText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.header = header;
        this.root = root;
        this.scrollableSortings = scrollableSortings;
        this.sortByModificationDateAscending = sortByModificationDateAscending;
        this.sortByModificationDateDescending = sortByModificationDateDescending;
        this.sortByModificationDateNewestFirstText = sortByModificationDateNewestFirstText;
        this.sortByModificationDateOldestFirstText = sortByModificationDateOldestFirstText;
        this.sortByNameAZText = sortByNameAZText;
        this.sortByNameAscending = sortByNameAscending;
        this.sortByNameDescending = sortByNameDescending;
        this.sortByNameZAText = sortByNameZAText;
        this.sortBySizeAscending = sortBySizeAscending;
        this.sortBySizeBiggestFirstText = sortBySizeBiggestFirstText;
        this.sortBySizeDescending = sortBySizeDescending;
        this.sortBySizeSmallestFirstText = sortBySizeSmallestFirstText;
    }

    /**
     * Satisfies ViewBinding by returning the view that bind received, typed as LinearLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The layout parameters of the XML root are not resolved against any
     * container, and the result is left detached for the caller to place.
     */
    @NonNull
    public static SortingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, LayoutInflater uses it only to build matching layout parameters for
     * the new root; the false argument keeps the inflater from attaching it. attachToParent true
     * needs a non-null parent, or the addView call below throws NullPointerException.
     */
    @NonNull
    public static SortingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sorting_order_fragment, parent, false);
        // Attaching happens only on request; with false the caller decides when and where the
        // returned root is added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order. The labeled block missingId lets any failed
     * lookup jump straight to the error path. A view that is found under an ID but has another
     * type fails the implicit cast with ClassCastException instead of reaching that path.
     */
    @NonNull
    public static SortingOrderFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the ID of the first view that
        // could not be found.
        int id;
        missingId: {
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is taken by casting rather than by looking up R.id.root, because
            // findChildViewById searches only the children of rootView and would not match
            // rootView itself. A rootView that is not a LinearLayout throws ClassCastException
            // here, but only after cancel and header have been found; a missing cancel is reported
            // first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.scrollableSortings;
            ScrollView scrollableSortings = ViewBindings.findChildViewById(rootView, id);
            if (scrollableSortings == null) {
                break missingId;
            }

            id = R.id.sortByModificationDateAscending;
            MaterialButton sortByModificationDateAscending = ViewBindings.findChildViewById(rootView, id);
            if (sortByModificationDateAscending == null) {
                break missingId;
            }

            id = R.id.sortByModificationDateDescending;
            MaterialButton sortByModificationDateDescending = ViewBindings.findChildViewById(rootView, id);
            if (sortByModificationDateDescending == null) {
                break missingId;
            }

            id = R.id.sortByModificationDateNewestFirstText;
            TextView sortByModificationDateNewestFirstText = ViewBindings.findChildViewById(rootView, id);
            if (sortByModificationDateNewestFirstText == null) {
                break missingId;
            }

            id = R.id.sortByModificationDateOldestFirstText;
            TextView sortByModificationDateOldestFirstText = ViewBindings.findChildViewById(rootView, id);
            if (sortByModificationDateOldestFirstText == null) {
                break missingId;
            }

            id = R.id.sortByNameAZText;
            TextView sortByNameAZText = ViewBindings.findChildViewById(rootView, id);
            if (sortByNameAZText == null) {
                break missingId;
            }

            id = R.id.sortByNameAscending;
            MaterialButton sortByNameAscending = ViewBindings.findChildViewById(rootView, id);
            if (sortByNameAscending == null) {
                break missingId;
            }

            id = R.id.sortByNameDescending;
            MaterialButton sortByNameDescending = ViewBindings.findChildViewById(rootView, id);
            if (sortByNameDescending == null) {
                break missingId;
            }

            id = R.id.sortByNameZAText;
            TextView sortByNameZAText = ViewBindings.findChildViewById(rootView, id);
            if (sortByNameZAText == null) {
                break missingId;
            }

            id = R.id.sortBySizeAscending;
            MaterialButton sortBySizeAscending = ViewBindings.findChildViewById(rootView, id);
            if (sortBySizeAscending == null) {
                break missingId;
            }

            id = R.id.sortBySizeBiggestFirstText;
            TextView sortBySizeBiggestFirstText = ViewBindings.findChildViewById(rootView, id);
            if (sortBySizeBiggestFirstText == null) {
                break missingId;
            }

            id = R.id.sortBySizeDescending;
            MaterialButton sortBySizeDescending = ViewBindings.findChildViewById(rootView, id);
            if (sortBySizeDescending == null) {
                break missingId;
            }

            id = R.id.sortBySizeSmallestFirstText;
            TextView sortBySizeSmallestFirstText = ViewBindings.findChildViewById(rootView, id);
            if (sortBySizeSmallestFirstText == null) {
                break missingId;
            }

            // All lookups succeeded. rootView is cast again for the private rootView field, which
            // yields the same object as root.
            return new SortingOrderFragmentBinding((LinearLayout) rootView, cancel, header, root, scrollableSortings,
                    sortByModificationDateAscending, sortByModificationDateDescending,
                    sortByModificationDateNewestFirstText, sortByModificationDateOldestFirstText, sortByNameAZText,
                    sortByNameAscending, sortByNameDescending, sortByNameZAText, sortBySizeAscending,
                    sortBySizeBiggestFirstText, sortBySizeDescending, sortBySizeSmallestFirstText);
        }
        // Reached only through a break. For example, if the tree has cancel and header but no
        // scrollableSortings, id was last set to R.id.scrollableSortings, so the message ends with
        // that resource's name in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so no caller ever receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
