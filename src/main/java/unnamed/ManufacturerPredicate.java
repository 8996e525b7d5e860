/*
 * Selects the mapping entry meant for this device: true only when the message has its name bit (1)
 * set and that name equals Build.MANUFACTURER under AsciiStrings.equalsIgnoreCase.
 */
package unnamed;

import android.os.Build;

import java.util.function.Predicate;

final class ManufacturerPredicate implements Predicate {

    static final Predicate INSTANCE = new ManufacturerPredicate();

    private ManufacturerPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        IntAndTwoStringsMessage intAndTwoStringsMessage = (IntAndTwoStringsMessage) obj;
        return (intAndTwoStringsMessage.code & 1) != 0 && AsciiStrings.equalsIgnoreCase(intAndTwoStringsMessage.name, Build.MANUFACTURER);
    }
}
