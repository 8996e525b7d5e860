/*
 * Does the contact list's work for ContactsFragment and serves as its loader callbacks. a() builds
 * a ContactsLoader from the module's providers and the phone-number flag. b() receives the cursor
 * and either shows the empty-list error or gives the cursor and its address-book index extras to
 * the adapter and sets up the fast scroller. c() drops the adapter. adapter and layoutManager are
 * set in the fragment's onCreateView and must exist before b() runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import com.android.dialer.contactsfragment.FastScroller;
import com.android.dialer.widget.emptycontentview.EmptyContentView;

public final class ContactsFragmentPeer implements SupportLoaderCallbacks {
    public static final Logger5 LOGGER =
            Logger5.forClassName("com/android/dialer/contactsfragment/ContactsFragmentPeer");
    public final ContactsFragment fragment;
    public int sectionHeaderCount;
    public boolean hasPhoneNumbers;
    /**
     * Each peer has one receiver instance, so onStop unregisters the same object that onStart
     * registered.
     */
    public final BroadcastReceiver contactsChangeReceiver = new ContactsChangeReceiver(this);
    public LinearLayoutManager layoutManager;
    /**
     * Replaced by FastScrollLayoutManager after each layout that needs the fast scroller.
     */
    public View.OnScrollChangeListener scrollChangeListener;
    public ContactsAdapter adapter;
    private final ContactsFragmentModule module;

    public static ContactViewHolder getViewHolderAt(RecyclerView recyclerView, int position) {
        // The cast assumes the position holds a contact row, not the header.
        return (ContactViewHolder) recyclerView.V(position);
    }

    @Override
    public final SupportLoader a() {
        ContactsFragmentModule module = this.module;
        boolean hasPhoneNumbers = this.hasPhoneNumbers;
        Context context = (Context) module.contextProvider.a();
        ContactsFragmentModule.checkNotNull(context, 1);
        SortOrderProvider sortOrderProvider = (SortOrderProvider) module.sortOrderProviderSource.a();
        ContactsFragmentModule.checkNotNull(sortOrderProvider, 2);
        return new ContactsLoader(context, sortOrderProvider, hasPhoneNumbers);
    }

    @Override
    public final void b(Object data) {
        Cursor cursor = (Cursor) data;
        LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
        logApi.X("com/android/dialer/contactsfragment/ContactsFragmentPeer", "onLoadFinished", 233,
                "ContactsFragmentPeer.java");
        logApi.q("enter");
        View root = this.fragment.getView();
        // The load can finish after the view is gone; in that case nothing is touched.
        if (root == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) root.findViewById(2131428253);
        ScrollView errorContainer = (ScrollView) root.findViewById(2131427826);
        EmptyContentView errorContent = (EmptyContentView) errorContainer.findViewById(2131427825);
        // A null or empty cursor hides the list (8 is View.GONE) and shows the error container,
        // with ContactsErrorRetryRunnable as its action.
        if (cursor == null || cursor.getCount() == 0) {
            errorContent.setImage(2131231117);
            errorContent.setDescription(2132017260);
            errorContent.setAction(2132017261, new ContactsErrorRetryRunnable(this));
            errorContainer.setVisibility(0);
            recyclerView.setVisibility(8);
            return;
        }
        errorContainer.setVisibility(8);
        recyclerView.setVisibility(0);
        ContactsAdapter updatedAdapter = this.adapter;
        updatedAdapter.cursor = cursor;
        // These are the ContactsContract address-book index extras, parallel arrays of section
        // titles and row counts that the adapter uses for its headers.
        updatedAdapter.sectionTitles = cursor.getExtras().getStringArray("android.provider.extra.ADDRESS_BOOK_INDEX_TITLES");
        updatedAdapter.sectionCounts = cursor.getExtras().getIntArray("android.provider.extra.ADDRESS_BOOK_INDEX_COUNTS");
        int[] sectionCounts = updatedAdapter.sectionCounts;
        // The total is recomputed only when counts exist. A mismatch with the row count is logged
        // but not corrected: counts summing to 8 over 10 rows give empty titles for rows 8 and 9.
        if (sectionCounts != null) {
            updatedAdapter.sectionCountTotal = 0;
            for (int count : sectionCounts) {
                updatedAdapter.sectionCountTotal += count;
            }
            if (updatedAdapter.sectionCountTotal != cursor.getCount()) {
                LogBuilder adapterLogApi = (LogBuilder) ContactsAdapter.LOGGER.atSevere();
                adapterLogApi.X("com/android/dialer/contactsfragment/ContactsAdapter", "updateCursor", 85,
                        "ContactsAdapter.java");
                adapterLogApi.log("Count sum (%d) != cursor count (%d).", updatedAdapter.sectionCountTotal, cursor.getCount());
            }
        }
        // Notifying after every field is set means rebinding sees the new cursor and index
        // together.
        updatedAdapter.notifyDataSetChanged();
        FastScroller scroller = (FastScroller) root.findViewById(2131427853);
        ContactsAdapter adapter = this.adapter;
        LinearLayoutManager layoutManager = this.layoutManager;
        // The scroller gets the current adapter and layout manager and is shown;
        // FastScrollLayoutManager hides it again after layout if everything fits.
        scroller.adapter = adapter;
        scroller.layoutManager = layoutManager;
        scroller.setVisibility(0);
    }

    @Override
    public final void c() {
        // The adapter field is cleared even without a view. With a view, the scroll listener
        // installed by FastScrollLayoutManager is also removed.
        this.adapter = null;
        View root = this.fragment.getView();
        if (root == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) root.findViewById(2131428253);
        recyclerView.d(null);
        recyclerView.setOnScrollChangeListener(null);
    }

    public ContactsFragmentPeer(ContactsFragment fragment, ContactsFragmentModule module) {
        this.fragment = fragment;
        this.module = module;
    }

    public final void notifyVisibility(boolean isVisibleToUser) {
        PeerVisibilityListener fragment =
                (PeerVisibilityListener) FragmentUtils.getParent(this.fragment,
                        PeerVisibilityListener.class);
        // Nothing happens when the parent lookup gives null.
        if (fragment != null) {
            fragment.onVisibilityChanged(isVisibleToUser);
        }
    }

    public final void reloadContacts() {
        // Passes 0 and this peer to the fragment's loader manager, the same id that onResume
        // restarts.
        SupportLoaderManager.a(this.fragment).d(0, this);
    }
}
