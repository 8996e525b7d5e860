/*
 * Keeps the fast scroller's handle in step with list scrolling and manages a floating section
 * header over the list. On each scroll it moves the handle unless the user holds it, and it passes
 * a scroll-state flag to a parent implementing OnVisibilityChangedListener. It then uses the first
 * visible and first fully visible rows to choose whether the floating header or the row headers
 * show the current section.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dialer.contactsfragment.FastScroller;

final class FastScrollerScrollListener implements View.OnScrollChangeListener {
    private final ContactsFragmentPeer peer;
    private final FastScroller scroller;
    private final RecyclerView recyclerView;
    private final TextView headerText;

    public FastScrollerScrollListener(
            ContactsFragmentPeer peer, FastScroller scroller, RecyclerView recyclerView, TextView headerText) {
        this.peer = peer;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    @Override
    public final void onScrollChange(View scrollingView, int x, int y, int oldx, int oldy) {
        ContactsFragmentPeer peer = this.peer;
        FastScroller scroller = this.scroller;
        RecyclerView recyclerView = this.recyclerView;
        TextView headerText = this.headerText;
        // While the handle is selected, its position is left to the user.
        if (!scroller.handle.isSelected()) {
            int offset = recyclerView.computeVerticalScrollOffset();
            int range = recyclerView.computeVerticalScrollRange();
            int rangeWithoutThumb = range - scroller.getHeight();
            // The handle is placed at offset / (range - scroller height), times the scroller
            // height. For example, offset 500, range 2500 and height 500 give 500/2000 = 0.25, so
            // the handle goes at 125.
            scroller.setHandlePosition(scroller.getHeight() * (((float) offset) / ((float) rangeWithoutThumb)));
        }

        int firstVisibleItemPosition = peer.layoutManager.findFirstVisibleItemPosition();
        // Holds the first completely visible position, not the last visible one.
        int lastVisibleItemPosition = peer.layoutManager.findFirstCompletelyVisibleItemPosition();
        // -1 means no item is fully visible, so nothing is updated.
        if (lastVisibleItemPosition != -1) {
            // The first fully visible row's title is treated as the current section.
            String currentSectionTitle = peer.adapter.getSectionTitle(lastVisibleItemPosition);
            OnVisibilityChangedListener fragment =
                    (OnVisibilityChangedListener) FragmentUtils.getParent(peer.fragment,
                            OnVisibilityChangedListener.class);
            if (fragment != null) {
                fragment.onScrollStateChanged(recyclerView.B != 1 ? scroller.dragging : true);
            }
            // When position 0 is the first row and is fully visible, per-row headers are restored
            // and the floating header is hidden. When row 0 is only partly visible, nothing
            // changes.
            if (firstVisibleItemPosition != lastVisibleItemPosition || firstVisibleItemPosition != 0) {
                if (firstVisibleItemPosition != 0) {
                    // If the first visible and first fully visible rows share a section, the floating header
                    // shows the title and both row headers are hidden so it is not repeated.
                    if (peer.adapter.getSectionTitle(firstVisibleItemPosition).equals(currentSectionTitle)) {
                        headerText.setText(currentSectionTitle);
                        headerText.setVisibility(0);
                        // Both positions are nonzero on this path, so with a header row at 0 the
                        // casts in getViewHolderAt always see contact rows.
                        ContactViewHolder firstViewHolder =
                                ContactsFragmentPeer.getViewHolderAt(recyclerView, firstVisibleItemPosition);
                        firstViewHolder.headerText.setVisibility(4);
                        ContactViewHolder lastViewHolder =
                                ContactsFragmentPeer.getViewHolderAt(recyclerView, lastVisibleItemPosition);
                        lastViewHolder.headerText.setVisibility(4);
                        return;
                    }
                    // The two rows are in different sections, so the floating header hides and
                    // each row shows its own header.
                    headerText.setVisibility(4);
                    ContactViewHolder firstViewHolder =
                            ContactsFragmentPeer.getViewHolderAt(recyclerView, firstVisibleItemPosition);
                    firstViewHolder.headerText.setVisibility(0);
                    ContactViewHolder lastViewHolder =
                            ContactsFragmentPeer.getViewHolderAt(recyclerView, lastVisibleItemPosition);
                    lastViewHolder.headerText.setVisibility(0);
                }
            } else {
                // Header visibility is recomputed for every bound row from its position, undoing
                // any hiding done while scrolled.
                peer.adapter.updateSectionHeaders();
                headerText.setVisibility(4);
            }
        }
    }
}
