/*
 * Consumer that, given a business-info lookup, starts a business messaging query for the query
 * text captured at construction. It logs the fetch, then passes the lookup result to the
 * fragment's businessInfoProvider along with the two listeners.
 */
package unnamed;

import java.util.function.Consumer;

final class BusinessInfoConsumer implements Consumer {

    private final SearchFragment fragment;
    private final String query;

    public BusinessInfoConsumer(SearchFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void accept(Object obj) {
        SearchFragment fragment = this.fragment;
        String query = this.query;
        BusinessInfoLookup lookup = (BusinessInfoLookup) obj;

        // The log site class, method and line are passed in by hand rather than taken from the
        // call stack.
        LogBuilder lb = (LogBuilder) SearchFragment.LOGGER.atInfo();
        lb.withInjectedLogSite("com/android/dialer/searchfragment/list/SearchFragment", "lambda$setQueryInternal$5", 464, "SearchFragment.java");
        lb.log("Fetching business messaging info");

        // Success goes to a listener bound to this fragment; failures go to the shared static
        // failureLogger.
        fragment.businessInfoProvider.listen(fragment.getContext(), lookup.lookup(query),
                new BusinessMatchesSuccessListener(fragment),
                BusinessMatchesFailureListener.failureLogger);
    }
}
