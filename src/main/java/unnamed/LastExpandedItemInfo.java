/*
 * Value pairing a layout position with a coalesced row id to identify an expanded row. Equality
 * and hashing use both fields, which lets CollapseEndAction check whether the owner still holds
 * the info it captured. Instances come from LastExpandedItemInfoBuilder or the constructors.
 */
package unnamed;

public final class LastExpandedItemInfo {
    public int layoutPosition;
    public long coalescedRowId;

    public LastExpandedItemInfo() {}

    public LastExpandedItemInfo(int layoutPosition, long coalescedRowId) {
        this.layoutPosition = layoutPosition;
        this.coalescedRowId = coalescedRowId;
    }

    static LastExpandedItemInfoBuilder newBuilder() {
        LastExpandedItemInfoBuilder lastExpandedItemInfoBuilder = new LastExpandedItemInfoBuilder();
        return lastExpandedItemInfoBuilder;
    }

    /**
     * Equal only to another LastExpandedItemInfo with the same position and id; null and other
     * types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean val = false;
        if (obj == this) {
            val = true;
        } else if (obj instanceof LastExpandedItemInfo) {
            LastExpandedItemInfo lastExpandedItemInfo = (LastExpandedItemInfo) obj;
            if (layoutPosition == lastExpandedItemInfo.layoutPosition && coalescedRowId == lastExpandedItemInfo.coalescedRowId) {
                val = true;
            }
        }
        return val;
    }

    /**
     * Mixes the position with the prime 1000003, then XORs in the id folded to 32 bits as high
     * half XOR low half. For example, id 0x100000001 folds to 0, so it hashes like id 0 at the
     * same position.
     */
    @Override
    public final int hashCode() {
        long nsboidShifted = this.coalescedRowId;
        int xoredNumbers = ((layoutPosition ^ 1000003) * 1000003) ^ (int) (nsboidShifted ^ (nsboidShifted >>> 32));
        return xoredNumbers;
    }

    @Override
    public final String toString() {
        int countInt = this.layoutPosition;
        long countLong = this.coalescedRowId;
        // 85 is only the starting capacity, and the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(85);
        stringBuilder.append("LastExpandedItemInfo{layoutPosition=");
        stringBuilder.append(countInt);
        stringBuilder.append(", coalescedRowId=");
        stringBuilder.append(countLong);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
