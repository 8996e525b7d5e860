/*
 * Consumer that puts a business messaging suggestion into the search results. It marks the
 * fragment as showing the suggestion and stores the info in the adapter's cursor combiner. It
 * refreshes the adapter only on a change, then recomputes the extra items for the current search
 * mode.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

final class BusinessMessagingConsumer implements Consumer {

    private final SearchFragment fragment;

    public BusinessMessagingConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchFragment fragment = this.fragment;
        BusinessMessagingInfo info = (BusinessMessagingInfo) obj;

        LogBuilder lb = (LogBuilder) SearchFragment.LOGGER.atInfo();
        lb.withInjectedLogSite("com/android/dialer/searchfragment/list/SearchFragment", "lambda$setQueryInternal$2", 471, "SearchFragment.java");
        lb.log("Showing business messaging suggest");

        // Set before the comparison, so the flag becomes true even when the stored item is
        // unchanged.
        fragment.showBusinessSuggest = true;
        SearchAdapter adapter = fragment.adapter;
        SearchCursorCombiner combiner = adapter.cursorCombiner;
        // Only refresh the list when the business item actually changes.
        if (!combiner.businessItem.isPresent()
                || !combiner.businessItem.get().equals(info)) {
            combiner.businessItem = Optional.of(info);
            adapter.notifyItemsChanged();
        }

        // Runs on every call, including when the item was equal and no refresh happened.
        fragment.adapter.setExtraItems(fragment.getSearchMode());
    }
}
