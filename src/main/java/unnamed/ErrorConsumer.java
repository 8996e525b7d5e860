/*
 * Failure callback that ignores the throwable and clears the suggestions by giving the adapter a
 * null cursor and an empty map.
 */
package unnamed;

final class ErrorConsumer implements FailureCallback {

    private final SearchFragment fragment;

    public ErrorConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        fragment.adapter.setSuggestions(null, EmptyImmutableMap.INSTANCE);
    }
}
