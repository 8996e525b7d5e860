/*
 * Mutable holder shared by the two suggestion functions. ZeroSuggestCursorFunction assigns the
 * cursor directly, while SuggestedContactInfoFunction sets the map through the null-checking
 * setter and reads both fields.
 */
package unnamed;

final class SuggestionsBuilder {

    public SimpleMergeCursor zeroSuggestCursor;
    public ImmutableMap wifiCallingIconsConfigForEachId;

    public SuggestionsBuilder() {
    }

    public final void setWifiCallingIconsConfigForEachId(
            ImmutableMap wifiCallingIconsConfigForEachId) {
        if (wifiCallingIconsConfigForEachId == null) {
            throw new NullPointerException("Null wifiCallingIconsConfigForEachId");
        } else {
            this.wifiCallingIconsConfigForEachId = wifiCallingIconsConfigForEachId;
        }
    }
}
