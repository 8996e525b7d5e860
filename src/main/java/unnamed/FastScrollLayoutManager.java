/*
 * After each layout pass, hides the fast scroller when every item fits on screen. Otherwise it
 * shows the scroller and installs a new FastScrollerScrollListener on the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.dialer.contactsfragment.FastScroller;

final class FastScrollLayoutManager extends LinearLayoutManager {
    final ContactsFragmentPeer peer;
    final FastScroller scroller;
    final RecyclerView recyclerView;
    final TextView headerText;

    public FastScrollLayoutManager(ContactsFragmentPeer peer, FastScroller scroller,
            RecyclerView recyclerView, TextView headerText) {
        this.peer = peer;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    @Override
    public final void d(Recycler recycler, RecyclerViewState state) {
        // The super layout runs first, so the visible positions read below reflect the new layout.
        super.d(recycler, state);
        int lastVisibleItemPosition = findLastVisibleItemPosition();
        int firstVisibleItemPosition = findFirstVisibleItemPosition();
        // The fast scroller is only shown when not all items fit on screen.
        if (this.peer.adapter.getItemCount() <= (lastVisibleItemPosition - firstVisibleItemPosition) + 1) {
            this.scroller.setVisibility(8);
            return;
        }
        this.scroller.setVisibility(0);
        ContactsFragmentPeer peer = this.peer;
        RecyclerView recyclerView = this.recyclerView;
        // A fresh listener is created and stored on the peer on every qualifying layout, replacing
        // the previous one.
        FastScrollerScrollListener listener =
                new FastScrollerScrollListener(peer, scroller, recyclerView, headerText);
        peer.scrollChangeListener = listener;
        recyclerView.setOnScrollChangeListener(peer.scrollChangeListener);
    }
}
