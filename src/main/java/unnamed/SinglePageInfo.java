/*
 * Value object for one pager page: its ordered button types, how many slots it has and whether the
 * call may be an emergency call, which decides how empty slots are hidden. Equality and hashing
 * cover all three fields.
 */
package unnamed;

final class SinglePageInfo {
    public ImmutableList buttonList;
    public int numVisibleButtonPerPage;
    public boolean isPotentialEmergencyCall;

    /**
     * buttonList stays null until set, and hashCode dereferences it.
     */
    public SinglePageInfo() {
    }

    public SinglePageInfo(ImmutableList buttonList, int numVisibleButtonPerPage, boolean isPotentialEmergencyCall) {
        this.buttonList = buttonList;
        this.numVisibleButtonPerPage = numVisibleButtonPerPage;
        this.isPotentialEmergencyCall = isPotentialEmergencyCall;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SinglePageInfo) {
            SinglePageInfo singlePageInfo = (SinglePageInfo) o;
            if (Objects2.equal(this.buttonList, singlePageInfo.buttonList) && this.numVisibleButtonPerPage == singlePageInfo.numVisibleButtonPerPage && this.isPotentialEmergencyCall == singlePageInfo.isPotentialEmergencyCall) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 1000003; the boolean adds 1231 for true and 1237
        // for false, as Boolean.hashCode does.
        return ((((this.buttonList.hashCode() ^ 1000003) * 1000003) ^ this.numVisibleButtonPerPage) * 1000003) ^ (true != this.isPotentialEmergencyCall ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.buttonList);
        int i = this.numVisibleButtonPerPage;
        boolean z = this.isPotentialEmergencyCall;
        // 96 covers the 80 fixed characters plus up to 11 for the int and 5 for the boolean.
        StringBuilder sb = new StringBuilder(valueOf.length() + 96);
        sb.append("SinglePageInfo{buttonList=");
        sb.append(valueOf);
        sb.append(", numVisibleButtonPerPage=");
        sb.append(i);
        sb.append(", isPotentialEmergencyCall=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
