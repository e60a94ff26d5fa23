/*
 * Binds the conversation list layout R.layout.activity_conversations, whose root is a
 * CoordinatorLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * walks the required ids in a fixed order and throws a NullPointerException naming the first one
 * missing; otherwise it hands every found view to the private constructor. Two entries are
 * included layouts: bind finds each include's root view and wraps it in
 * FederatedInvitationHintBinding or NotificationsWarningBinding, so callers reach those children
 * through the nested objects. genericRvLayout is the root itself rather than a looked-up child.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class ActivityConversationsBinding implements ViewBinding {
    /**
     * The root CoordinatorLayout; getRoot returns it, and genericRvLayout holds the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView chatListConnectionLost;

    @NonNull
    public final MaterialTextView chatListMaintenanceWarning;

    /**
     * A ComposeView, so this spot in the view-based layout can host Jetpack Compose content set on
     * it at run time.
     */
    @NonNull
    public final ComposeView composeViewForBackgroundPlay;

    @NonNull
    public final AppBarLayout conversationListAppbar;

    /**
     * Not a raw view but a binding for the included hint layout, built in bind from the include's
     * root, so its own fields give the included children.
     */
    @NonNull
    public final FederatedInvitationHintBinding conversationListHintInclude;

    /**
     * Binding for the included notifications warning layout, built the same way as
     * conversationListHintInclude.
     */
    @NonNull
    public final NotificationsWarningBinding conversationListNotificationWarning;

    @NonNull
    public final MaterialToolbar conversationListToolbar;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ImageView emptyListIcon;

    @NonNull
    public final TextView emptyListViewHeadline;

    @NonNull
    public final TextView emptyListViewText;

    @NonNull
    public final ImageView filterConversationsButton;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    /**
     * A second ComposeView, separate from composeViewForBackgroundPlay; bind requires both to be
     * present.
     */
    @NonNull
    public final ComposeView genericComposeView;

    /**
     * Not looked up: bind casts the root to CoordinatorLayout for this field, so it equals
     * getRoot().
     */
    @NonNull
    public final CoordinatorLayout genericRvLayout;

    @NonNull
    public final LinearLayout loadingContent;

    @NonNull
    public final MaterialButton menuButton;

    @NonNull
    public final MaterialButton newMentionPopupBubble;

    @NonNull
    public final ImageView noArchivedConversationIcon;

    @NonNull
    public final RelativeLayout noArchivedConversationLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final MaterialTextView searchText;

    @NonNull
    public final MaterialCardView searchToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutView;

    @NonNull
    public final MaterialButton switchAccountButton;

    @NonNull
    public final ImageView threadsButton;

    /**
     * Takes the two included bindings already built, not their raw views; only bind calls it,
     * after every lookup has succeeded.
     */
    private ActivityConversationsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView chatListConnectionLost,
            @NonNull MaterialTextView chatListMaintenanceWarning,
            @NonNull ComposeView composeViewForBackgroundPlay,
            @NonNull AppBarLayout conversationListAppbar,
            @NonNull FederatedInvitationHintBinding conversationListHintInclude,
            @NonNull NotificationsWarningBinding conversationListNotificationWarning,
            @NonNull MaterialToolbar conversationListToolbar,
            @NonNull RelativeLayout emptyLayout,
            @NonNull ImageView emptyListIcon,
            @NonNull TextView emptyListViewHeadline,
            @NonNull TextView emptyListViewText,
            @NonNull ImageView filterConversationsButton,
            @NonNull FloatingActionButton floatingActionButton,
            @NonNull ComposeView genericComposeView,
            @NonNull CoordinatorLayout genericRvLayout,
            @NonNull LinearLayout loadingContent,
            @NonNull MaterialButton menuButton,
            @NonNull MaterialButton newMentionPopupBubble,
            @NonNull ImageView noArchivedConversationIcon,
            @NonNull RelativeLayout noArchivedConversationLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout rightContainer,
            @NonNull MaterialTextView searchText,
            @NonNull MaterialCardView searchToolbar,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutView,
            @NonNull MaterialButton switchAccountButton,
            @NonNull ImageView threadsButton) {
        this.rootView = rootView;
        this.chatListConnectionLost = chatListConnectionLost;
        this.chatListMaintenanceWarning = chatListMaintenanceWarning;
        this.composeViewForBackgroundPlay = composeViewForBackgroundPlay;
        this.conversationListAppbar = conversationListAppbar;
        this.conversationListHintInclude = conversationListHintInclude;
        this.conversationListNotificationWarning = conversationListNotificationWarning;
        this.conversationListToolbar = conversationListToolbar;
        this.emptyLayout = emptyLayout;
        this.emptyListIcon = emptyListIcon;
        this.emptyListViewHeadline = emptyListViewHeadline;
        this.emptyListViewText = emptyListViewText;
        this.filterConversationsButton = filterConversationsButton;
        this.floatingActionButton = floatingActionButton;
        this.genericComposeView = genericComposeView;
        this.genericRvLayout = genericRvLayout;
        this.loadingContent = loadingContent;
        this.menuButton = menuButton;
        this.newMentionPopupBubble = newMentionPopupBubble;
        this.noArchivedConversationIcon = noArchivedConversationIcon;
        this.noArchivedConversationLayout = noArchivedConversationLayout;
        this.recyclerView = recyclerView;
        this.rightContainer = rightContainer;
        this.searchText = searchText;
        this.searchToolbar = searchToolbar;
        this.swipeRefreshLayoutView = swipeRefreshLayoutView;
        this.switchAccountButton = switchAccountButton;
        this.threadsButton = threadsButton;
    }

    /**
     * Narrows the View type required by the ViewBinding interface to the root CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout parameters from a container and stays
     * unattached.
     */
    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is fixed here so the inflater never attaches the root itself; parent is still
        // passed so the root's layout parameters are generated for that parent's type.
        View root = inflater.inflate(R.layout.activity_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout, because it is cast for both genericRvLayout and the
     * root field. ViewBindings.findChildViewById searches the ids among its descendants.
     */
    @NonNull
    public static ActivityConversationsBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first failure ends the block. So if both
            // chat_list_connection_lost and search_text are missing, only
            // chat_list_connection_lost is named.
            id = R.id.chat_list_connection_lost;
            MaterialTextView chatListConnectionLost = ViewBindings.findChildViewById(rootView, id);
            if (chatListConnectionLost == null) {
                break missingId;
            }

            id = R.id.chat_list_maintenance_warning;
            MaterialTextView chatListMaintenanceWarning = ViewBindings.findChildViewById(rootView, id);
            if (chatListMaintenanceWarning == null) {
                break missingId;
            }

            id = R.id.composeViewForBackgroundPlay;
            ComposeView composeViewForBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
            if (composeViewForBackgroundPlay == null) {
                break missingId;
            }

            id = R.id.conversation_list_appbar;
            AppBarLayout conversationListAppbar = ViewBindings.findChildViewById(rootView, id);
            if (conversationListAppbar == null) {
                break missingId;
            }

            id = R.id.conversation_list_hint_include;
            // The include is found as a plain View, and the null check comes first, so the nested
            // binding's bind only ever receives a real view.
            View conversationListHintInclude = ViewBindings.findChildViewById(rootView, id);
            if (conversationListHintInclude == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining lookups, so the include's
            // own children are resolved here and not at first access.
            FederatedInvitationHintBinding binding_conversationListHintInclude = FederatedInvitationHintBinding.bind(conversationListHintInclude);

            id = R.id.conversation_list_notification_warning;
            View conversationListNotificationWarning = ViewBindings.findChildViewById(rootView, id);
            if (conversationListNotificationWarning == null) {
                break missingId;
            }
            // Same two-step pattern as the hint include: find the include's root, then wrap it in
            // its binding.
            NotificationsWarningBinding binding_conversationListNotificationWarning = NotificationsWarningBinding.bind(conversationListNotificationWarning);

            id = R.id.conversation_list_toolbar;
            MaterialToolbar conversationListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (conversationListToolbar == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_list_icon;
            ImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyListIcon == null) {
                break missingId;
            }

            id = R.id.empty_list_view_headline;
            TextView emptyListViewHeadline = ViewBindings.findChildViewById(rootView, id);
            if (emptyListViewHeadline == null) {
                break missingId;
            }

            id = R.id.empty_list_view_text;
            TextView emptyListViewText = ViewBindings.findChildViewById(rootView, id);
            if (emptyListViewText == null) {
                break missingId;
            }

            id = R.id.filter_conversations_button;
            ImageView filterConversationsButton = ViewBindings.findChildViewById(rootView, id);
            if (filterConversationsButton == null) {
                break missingId;
            }

            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.generic_compose_view;
            ComposeView genericComposeView = ViewBindings.findChildViewById(rootView, id);
            if (genericComposeView == null) {
                break missingId;
            }

            // No id lookup and no null check here: the root is used directly. Because this cast
            // sits between lookups, a root of the wrong type throws ClassCastException here even
            // if later ids such as loading_content are also missing.
            CoordinatorLayout genericRvLayout = (CoordinatorLayout) rootView;

            id = R.id.loading_content;
            LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
            if (loadingContent == null) {
                break missingId;
            }

            id = R.id.menu_button;
            MaterialButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.newMentionPopupBubble;
            MaterialButton newMentionPopupBubble = ViewBindings.findChildViewById(rootView, id);
            if (newMentionPopupBubble == null) {
                break missingId;
            }

            id = R.id.no_archived_conversation_icon;
            ImageView noArchivedConversationIcon = ViewBindings.findChildViewById(rootView, id);
            if (noArchivedConversationIcon == null) {
                break missingId;
            }

            id = R.id.no_archived_conversation_layout;
            RelativeLayout noArchivedConversationLayout = ViewBindings.findChildViewById(rootView, id);
            if (noArchivedConversationLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.search_text;
            MaterialTextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.search_toolbar;
            MaterialCardView searchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutView;
            SwipeRefreshLayout swipeRefreshLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutView == null) {
                break missingId;
            }

            id = R.id.switch_account_button;
            MaterialButton switchAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (switchAccountButton == null) {
                break missingId;
            }

            id = R.id.threads_button;
            ImageView threadsButton = ViewBindings.findChildViewById(rootView, id);
            if (threadsButton == null) {
                break missingId;
            }

            // Reached only when every lookup above has found a view. The argument order must match
            // the constructor's parameter order. Some adjacent parameters share a type, such as
            // menuButton and newMentionPopupBubble, so a swap would still compile.
            return new ActivityConversationsBinding((CoordinatorLayout) rootView, chatListConnectionLost,
                    chatListMaintenanceWarning, composeViewForBackgroundPlay, conversationListAppbar,
                    binding_conversationListHintInclude, binding_conversationListNotificationWarning,
                    conversationListToolbar, emptyLayout, emptyListIcon, emptyListViewHeadline, emptyListViewText,
                    filterConversationsButton, floatingActionButton, genericComposeView, genericRvLayout,
                    loadingContent, menuButton, newMentionPopupBubble, noArchivedConversationIcon,
                    noArchivedConversationLayout, recyclerView, rightContainer, searchText, searchToolbar,
                    swipeRefreshLayoutView, switchAccountButton, threadsButton);
        }
        // id still holds the value from the failed lookup, so the message names that view by its
        // resource name. For example, it ends in id/threads_button if only threads_button was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so a caller never holds a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
