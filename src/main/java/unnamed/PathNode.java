/*
 * Typed link from a node owned by a record to an optional parent node, carrying index, sinkIndex,
 * priority, gain and bufferOffset values. connect decides by type codes and owner kind whether a
 * link may be made unless forced. getStreamIndex chooses between index and sinkIndex based on
 * owner visibility. toString walks the parent chain.
 */
package unnamed;

import java.util.HashSet;

public final class PathNode {
    /**
     * Null while unlinked; isConnected tests only this field.
     */
    PathNode parent;
    public PointerSlot entry;
    public int index = 0;
    /**
     * -1 means unset, and getStreamIndex then falls back to index.
     */
    int sinkIndex = -1;
    public int priority = 1;
    public int gain = 1;
    public int bufferOffset = 0;
    final int type;
    final CallHistoryRecord owner;

    public PathNode(CallHistoryRecord owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * The set holds every node already printed; a node seen again prints "<-" and stops, so a
     * cycle in the parent chain still terminates.
     */
    private final String describe(HashSet set) {
        if (!set.add(this)) {
            return "<-";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("null:");
        sb.append(FormatUtils.getConstraintName(type));
        sb.append(parent != null ? " connected to " + parent.describe(set) : "");
        return sb.toString();
    }

    public final int getStreamIndex() {
        // Trace: with visibility other than 8, index 5 and sinkIndex 3, the result is 3 if the
        // parent's owner has visibility 8, and 5 if it does not or there is no parent.
        if (owner.visibility == 8) {
            return 0;
        }
        int i = sinkIndex;
        if (i < 0) {
            return index;
        }
        PathNode pathNode = parent;
        return (pathNode == null || pathNode.owner.visibility != 8) ? index : i;
    }

    public final void reset() {
        parent = null;
        index = 0;
        sinkIndex = -1;
        priority = 2;
        bufferOffset = 0;
        gain = 1;
    }

    public final boolean isConnected() {
        return parent != null;
    }

    /**
     * A null target unlinks this node and overwrites the link fields; a rejected target leaves
     * every field unchanged and returns silently.
     */
    public final void connect(PathNode target, int index, int sinkIndex, int priority, int bufferOffset, boolean force) {
        if (target == null) {
            parent = null;
            this.index = 0;
            this.sinkIndex = -1;
            this.priority = 1;
            this.bufferOffset = 2;
            return;
        }
        // force skips the compatibility rules below.
        if (!force) {
            int targetType = target.type;
            int ownType = type;
            if (targetType != ownType) {
                // only compatible node types may be linked
                boolean allowed;
                // Types 2 and 4 link to each other, types 3 and 5 link to each other, and type 7
                // links to any other type except 6, 8 and 9. A TerminalRecord-owned target also
                // accepts 8 from 2 or 4, and 9 from 3 or 5; every other type is refused.
                switch (ownType - 1) {
                    case 1:
                    case 3:
                        allowed = targetType == 2 || targetType == 4;
                        if (target.owner instanceof TerminalRecord) {
                            allowed = allowed || targetType == 8;
                        }
                        break;
                    case 2:
                    case 4:
                        allowed = targetType == 3 || targetType == 5;
                        if (target.owner instanceof TerminalRecord) {
                            allowed = allowed || targetType == 9;
                        }
                        break;
                    case 6:
                        allowed = targetType != 6 && targetType != 8 && targetType != 9;
                        break;
                    default:
                        allowed = false;
                        break;
                }
                if (!allowed) {
                    return;
                }
            } else if (ownType == 7 || (ownType == 6 && (!target.owner.isLinkable() || !owner.isLinkable()))) {
                return;
            }
        }
        parent = target;
        // Zero or negative indices are stored as 0.
        if (index > 0) {
            this.index = index;
        } else {
            this.index = 0;
        }
        this.sinkIndex = sinkIndex;
        this.priority = priority;
        this.bufferOffset = bufferOffset;
    }

    /**
     * Afterwards entry is never null: it is created on first use and reset in place after that.
     */
    public final void resetBuffer() {
        PointerSlot pointerSlot = entry;
        if (pointerSlot == null) {
            entry = new PointerSlot(1);
        } else {
            pointerSlot.reset();
        }
    }

    /**
     * A fresh set on each call means repeated toString calls do not interfere with each other.
     */
    public final String toString() {
        HashSet hashSet = new HashSet();
        StringBuilder sb = new StringBuilder();
        sb.append("null:");
        sb.append(FormatUtils.getConstraintName(type));
        sb.append(parent != null ? " connected to " + parent.describe(hashSet) : "");
        return sb.toString();
    }
}
