/*
 * Reads two completed futures of Optional ProtoMessage values. It returns true only when both are
 * present and their label fields are equal.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class OptionalIdComparator implements Callable {
    private final ListenableFuture first;
    private final ListenableFuture second;

    public OptionalIdComparator(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object call() {
        ListenableFuture val1 = this.first;
        ListenableFuture val2 = this.second;
        
        Optional opt1 = (Optional) Futures.getDone(val1);
        Optional opt2 = (Optional) Futures.getDone(val2);
        
        boolean isEqualAndPresent = false;
        
        // An empty value on either side gives false, so two missing secondaries never count as a
        // match.
        if (opt1.isPresent() && opt2.isPresent()) {
            Object obj1 = opt1.get();
            Object obj2 = opt2.get();
            
            ProtoMessage msg1 = (ProtoMessage) obj1;
            ProtoMessage msg2 = (ProtoMessage) obj2;
            
            isEqualAndPresent = msg1.label.equals(msg2.label);
        }
        
        return isEqualAndPresent;
    }
}
