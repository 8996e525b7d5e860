/*
 * Success callback that passes a SuggestedContactInfo's cursor and icon map to the search
 * fragment's adapter as its suggestions.
 */
package unnamed;

final class SuggestedContactInfoConsumer implements SuccessCallback {

    private final SearchFragment fragment;

    public SuggestedContactInfoConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        SearchFragment fragment = this.fragment;
        SuggestedContactInfo info = (SuggestedContactInfo) obj;

        // ErrorConsumer sends null and an empty map through the same method.
        fragment.adapter.setSuggestions(
                info.zeroSuggestCursor,
                info.wifiCallingIconsConfigForEachId);
    }
}
