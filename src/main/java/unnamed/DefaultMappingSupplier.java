/*
 * Supplies the fallback mapping used when no mapping entry names this device's manufacturer: a
 * message whose name is Build.MANUFACTURER and whose value is the asset file name
 * "default_mmi_codes".
 */
package unnamed;

import android.os.Build;

import java.util.function.Supplier;

final class DefaultMappingSupplier implements Supplier {

    static final Supplier INSTANCE = new DefaultMappingSupplier();

    private DefaultMappingSupplier() {
    }

    @Override
    public final Object get() {
        MessageBuilder createBuilder = IntAndTwoStringsMessage.defaultInstance.n();
        String manufacturer = Build.MANUFACTURER;
        if (createBuilder.c) {
            createBuilder.l();
            createBuilder.c = false;
        }
        IntAndTwoStringsMessage intAndTwoStringsMessage = (IntAndTwoStringsMessage) createBuilder.b;
        manufacturer.getClass();
        intAndTwoStringsMessage.code |= 1;
        intAndTwoStringsMessage.name = manufacturer;
        "default_mmi_codes".getClass();
        // Bit 2 marks value as present, and MmiDataLoader opens the asset named by value only when
        // this bit is set.
        intAndTwoStringsMessage.code |= 2;
        intAndTwoStringsMessage.value = "default_mmi_codes";
        return (IntAndTwoStringsMessage) createBuilder.build();
    }
}
