/*
 * Provides the single shared supplier that builds a new GreetingException for a missing greeting
 * payload on each get. It returns the exception rather than throwing it.
 */
package unnamed;

import java.util.function.Supplier;

public final class GreetingPayloadSupplier implements Supplier {
    public static final Supplier MISSING_GREETING_PAYLOAD = new GreetingPayloadSupplier();

    private GreetingPayloadSupplier() {
    }

    @Override
    public final Object get() {
        return new GreetingException("No greeting payload data");
    }
}
