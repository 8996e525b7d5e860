/*
 * Keeps two int flag sets, chosen by a slot argument: 1 selects the alternate set and any other
 * value selects the main set. setFlag replaces the chosen set and does not merge into it. getFlags
 * ORs the two sets, so main 0b01 and alternate 0b10 give 0b11.
 */
package unnamed;

public final class FlagHolder {
    private int mainFlags;
    private int altFlags;

    public final int getFlags() {
        return this.mainFlags | this.altFlags;
    }

    public final void setFlag(int i, int i2) {
        if (i2 == 1) {
            this.altFlags = i;
        } else {
            this.mainFlags = i;
        }
    }

    public final void clearFlags(int i) {
        if (i == 1) {
            this.altFlags = 0;
        } else {
            this.mainFlags = 0;
        }
    }

    public final void setPrimaryFlags(int i) {
        setFlag(i, 0);
    }
}
