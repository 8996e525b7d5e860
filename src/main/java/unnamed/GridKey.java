/*
 * Value object that pairs an icon list with a color scheme and compares by both fields.
 * GridRefresher stores it on the controller and renders the icon row from it. Its toString labels
 * it IconsModel.
 */
package unnamed;

public final class GridKey {
    public ImmutableList icons;
    public CallColorScheme colorScheme;

    public GridKey() {
    }

    /**
     * Rejects a null list or a null scheme, checking the list first.
     */
    public GridKey(ImmutableList immutableList, CallColorScheme callCategory) {
        if (immutableList == null) {
            throw new NullPointerException("Null icons");
        }
        this.icons = immutableList;
        if (callCategory == null) {
            throw new NullPointerException("Null colorScheme");
        }
        this.colorScheme = callCategory;
    }

    public static GridKey of(ImmutableList immutableList, CallColorScheme callCategory) {
        return new GridKey(immutableList, callCategory);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Icons compare with a null-tolerant equality; the scheme uses its own equals.
        return object instanceof GridKey && Objects2.equal(this.icons, ((GridKey)object).icons) && this.colorScheme.equals(((GridKey)object).colorScheme);
    }

    @Override
    public final int hashCode() {
        ImmutableList immutableList = this.icons;
        // 0xF4243 is 1000003, so the hash is ((1000003 ^ iconsHash) * 1000003) ^ schemeHash in int
        // arithmetic, which may wrap.
        return (0xF4243 ^ immutableList.hashCode()) * 1000003 ^ this.colorScheme.hashCode();
    }

    @Override
    public final String toString() {
        String iconsText = String.valueOf(this.icons);
        String colorSchemeText = String.valueOf(this.colorScheme);
        int n = String.valueOf(iconsText).length();
        int n2 = String.valueOf(colorSchemeText).length();
        // 32 is the fixed text length: 17 for the prefix, 14 for the separator and 1 for the
        // closing brace.
        StringBuilder stringBuilder = new StringBuilder(n + 32 + n2);
        stringBuilder.append("IconsModel{icons=");
        stringBuilder.append(iconsText);
        stringBuilder.append(", colorScheme=");
        stringBuilder.append(colorSchemeText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
