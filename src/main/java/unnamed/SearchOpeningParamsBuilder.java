/*
 * Collects the fields for a SearchOpeningParams. build requires all three flags to be set and
 * otherwise throws, naming every missing one. The query becomes empty when it is never set.
 */
package unnamed;

import java.util.Optional;

public final class SearchOpeningParamsBuilder {
    /**
     * The flags are boxed so that null can mean never set, which build checks.
     */
    private Boolean userAction;
    private Boolean showDialpad;
    private Optional query;
    private Boolean toolbarAnimated;

    public SearchOpeningParamsBuilder() {}

    /**
     * The argument is ignored; this constructor only starts the query as empty.
     */
    public SearchOpeningParamsBuilder(byte[] ignored) {
        this.query = Optional.empty();
    }

    public final SearchOpeningParams build() {
        String str = "";
        // Example: a no-arg builder with only setUserAction called fails with "Missing required
        // properties: isToolbarAnimated shouldShowDialpad".
        if (toolbarAnimated == null) {
           str = "" + " isToolbarAnimated";
        }
        if (userAction == null) {
            str = str + " isUserAction";
        }
        if (showDialpad == null) {
            str = String.valueOf(str).concat(" shouldShowDialpad");
        }
        if (str.isEmpty()) {
            return new SearchOpeningParams( toolbarAnimated.booleanValue(), userAction.booleanValue(), showDialpad.booleanValue(), this.query == null ? Optional.empty() : this.query);
        }
        String str2 = String.valueOf(str);
        throw new IllegalStateException(str2.length() != 0 ? "Missing required properties:".concat(str2) : new String("Missing required properties:"));
    }

    public final void setToolbarAnimated(boolean isToolbarAnimated) {
        this.toolbarAnimated = isToolbarAnimated;
    }

    public final void setUserAction(boolean isUserAction) {
        this.userAction = isUserAction;
    }

    public final void setQuery(String query) {
        // Optional.of throws on null, so a null query fails here rather than in build.
        this.query = Optional.of(query);
    }

    public final void setShowDialpad(boolean shouldShowDialpad) {
        this.showDialpad = shouldShowDialpad;
    }
}
