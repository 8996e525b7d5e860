/*
 * A BubbleGate whose isEnabled check returns true on every call.
 */
package unnamed;

public final class AlwaysEnabled2 implements BubbleGate {

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
