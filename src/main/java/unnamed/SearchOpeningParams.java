/*
 * Holds how search opens: whether the toolbar animates, whether a user acted, whether the dialpad
 * shows, and an optional query. equals compares all four fields, and hashCode combines the same
 * four, so equal params hash alike; toString leaves the query out. builder returns a
 * SearchOpeningParamsBuilder with the three flags false and an empty query.
 */
package unnamed;

import java.util.Optional;

public final class SearchOpeningParams {
    public boolean toolbarAnimated;
    public boolean userAction;
    public boolean showDialpad;
    public Optional<String> query;

    /**
     * Leaves query null, so query must be set before equals or hashCode is called on such an
     * instance.
     */
    public SearchOpeningParams() {}

    public  SearchOpeningParams(boolean isToolbarAnimated, boolean isUserAction, boolean shouldShowDialpad, Optional<String> optional) {
        this.toolbarAnimated = isToolbarAnimated;
        this.userAction = isUserAction;
        this.showDialpad = shouldShowDialpad;
        this.query = optional;
    }

    public static SearchOpeningParamsBuilder builder() {
       // The byte[] constructor is the one that presets an empty query, and null selects it.
       SearchOpeningParamsBuilder builder = new SearchOpeningParamsBuilder(null);
        builder.setToolbarAnimated(false);
        builder.setUserAction(false);
        builder.setShowDialpad(false);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SearchOpeningParams) {
           SearchOpeningParams other = (SearchOpeningParams) obj;
            if (toolbarAnimated == other.toolbarAnimated &&
                    userAction == other.userAction &&
                    showDialpad == other.showDialpad &&
                    this.query.equals(other.query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true and 1237 when false, as Boolean.hashCode does, and
        // is folded in by XOR and a multiply by 1000003.
        boolean toolbarNotAnimated = (toolbarAnimated != true);
        int i;
        if (toolbarNotAnimated) {
            i = 1237;
        } else {
            i = 1231;
        }
        boolean notUserAction = (userAction != true);
        int i2;
        if (notUserAction) {
            i2 = 1237;
        } else {
            i2 = 1231;
        }
        int hashCode = (i2 ^ ((i ^ 1000003) * 1000003)) * 1000003;
        boolean z = (showDialpad == true);
        int i3;
        if (z) {
            i3 = 1231;
        } else {
            i3 = 1237;
        }
        // By Java precedence this is ((hashCode ^ i3) * 1000003) ^ query.hashCode(), so the query
        // is mixed in last, with no final multiply.
        return ((hashCode) ^ i3 )* 1000003 ^ this.query.hashCode();
    }

    @Override
    public final String toString() {
        // The query is not printed, so two params that differ only in their query give the same
        // text.
        return String.format("SearchOpeningParams{isToolbarAnimated=%s, isUserAction=%s, shouldShowDialpad=%s}", new Object[]{Boolean.valueOf(this.toolbarAnimated), Boolean.valueOf(this.userAction), Boolean.valueOf(showDialpad)});
    }
}
