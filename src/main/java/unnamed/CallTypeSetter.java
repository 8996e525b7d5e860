/*
 * Consumer that writes the captured callType into each Transcript passed to it; input of any other
 * type fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

final class CallTypeSetter implements Consumer
{
    private final int callType;
    
    public CallTypeSetter(final int callType) {
        this.callType = callType;
    }
    
    public final void accept(final Object o) {
        ((Transcript)o).setRevelioCallTypeValue(this.callType);
    }
}
