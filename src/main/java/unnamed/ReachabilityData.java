/*
 * Value object recording a number and three flags: audio-callable, video-callable and
 * supports-upgrade. equals, hashCode and toString are built from all four fields. Objects made
 * with the no-argument constructor need number set before any of those three methods is used,
 * because each one reads number.
 */
package unnamed;

public final class ReachabilityData {
    public String number;
    public boolean videoCallable;
    public boolean supportsUpgrade;
    private boolean audioCallable;

    public ReachabilityData() {
    }

    public ReachabilityData(String paramString, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        // A null number is rejected here, so instances built this way can always use equals,
        // hashCode and toString.
        if (paramString == null) {
            throw new NullPointerException("Null number");
        }
        this.number = paramString;
        this.audioCallable = paramBoolean1;
        this.videoCallable = paramBoolean2;
        this.supportsUpgrade = paramBoolean3;
    }

    public static ReachabilityData create(String paramString, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        return new ReachabilityData(paramString, paramBoolean1, paramBoolean2, paramBoolean3);
    }

    public final boolean equals(Object paramObject) {
        boolean bool = false;
        if (paramObject == this) {
            bool = true;
        } else if ((paramObject instanceof ReachabilityData)) {
            ReachabilityData localReachabilityData = (ReachabilityData) paramObject;
            if ((this.number.equals(localReachabilityData.number)) && (this.audioCallable == localReachabilityData.audioCallable) && (this.videoCallable == localReachabilityData.videoCallable) && (this.supportsUpgrade == localReachabilityData.supportsUpgrade)) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * Each step XORs in one field's hash and multiplies by 1000003, with int overflow wrapping.
     * Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     * For example, audioCallable true turns j into (j ^ 1231) * 1000003.
     */
    public final int hashCode() {
        int i = 1231;
        int j = (this.number.hashCode() ^ 0xD4F15B46) * 1000003;
        int k;
        if (true == this.audioCallable) {
            k = 1231;
        } else {
            k = 1237;
        }
        j = (j ^ k) * 1000003;
        if (true == this.videoCallable) {
            k = 1231;
        } else {
            k = 1237;
        }
        j = (j ^ k) * 1000003;
        if (true == this.supportsUpgrade) {
            k = i;
        } else {
            k = 1237;
        }
        return j ^ k;
    }

    public final String toString() {
        String str1 = this.number;
        boolean bool1 = this.audioCallable;
        boolean bool2 = this.videoCallable;
        boolean bool3 = this.supportsUpgrade;
        int length = str1.length();
        // length + 106 is only an initial capacity, and StringBuilder grows if it is short. The
        // "status=UNKNOWN" text is a literal, not a field.
        return new StringBuilder(length + 106).append("ReachabilityData{status=UNKNOWN, number=").append(str1)
                .append(", audioCallable=").append(bool1).append(", videoCallable=").append(bool2)
                .append(", supportsUpgrade=").append(bool3).append("}").toString();
    }
}
