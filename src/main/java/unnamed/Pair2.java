/*
 * Holds two objects, either of which may be null, and compares them by value in order.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object firstObj, Object secondObj) {
        this.first = firstObj;
        this.second = secondObj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // Order matters: (a, b) equals (a, b) but not (b, a) unless a equals b.
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        Object obj = this.second;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the two member hashes, with null counted as 0, so (a, b) and (b, a) get the same
        // hash.
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
