/*
 * Builder for LastExpandedItemInfo that keeps both fields boxed, so null means a setter was never
 * called. build requires both setters first.
 */
package unnamed;

final class LastExpandedItemInfoBuilder {
    private Integer layoutPosition;
    private Long coalescedRowId;

    public LastExpandedItemInfoBuilder() {}

    public final LastExpandedItemInfo build() {
        String str = "";
        // Collects the name of each unset property in turn. When neither setter ran, both names
        // are listed, position first.
        String concat = this.layoutPosition == null ? str.concat(" layoutPosition") : str;
        if (this.coalescedRowId == null) {
            concat = String.valueOf(concat).concat(" coalescedRowId");
        }
        // Any missing property makes build throw IllegalStateException instead of returning an
        // info with default values.
        if (!concat.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(str.length() + 18);
            stringBuilder.append("Missing required properties:");
            stringBuilder.append(concat);
            throw new IllegalStateException(stringBuilder.toString());
        }
        LastExpandedItemInfo lastExpandedItemInfo = new LastExpandedItemInfo(layoutPosition.intValue(), coalescedRowId.longValue());
        return lastExpandedItemInfo;
    }

    public final void setCoalescedRowId(long j) {
        coalescedRowId = Long.valueOf(j);
    }

    public final void setLayoutPosition(int i) {
        layoutPosition = Integer.valueOf(i);
    }
}
