/*
 * Wraps the id of a pressed in-call dialpad key as an IntSource value.
 */
package unnamed;

final class DialpadKeyClickedEvent extends IntSource
{
    private final int keyId;

    public DialpadKeyClickedEvent(final int keyId) {
        this.keyId = keyId;
    }

    @Override
    public final int getValue() {
        return this.keyId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality is by value against any IntSource, not only this class, so another IntSource
        // reporting the same number compares equal.
        if (!(o instanceof IntSource)) {
            return false;
        }
        final IntSource intSource = (IntSource)o;
        return this.keyId == intSource.getValue();
    }

    @Override
    public final int hashCode() {
        // Equal key ids give equal hashes, which matches the id-based equality between instances
        // of this class.
        return this.keyId ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return new StringBuilder(44).append("InCallDialpadKeyClickedEvent{id=").append(this.keyId).append("}").toString();
    }
}
