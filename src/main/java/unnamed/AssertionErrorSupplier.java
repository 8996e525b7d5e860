/*
 * Shared supplier of the AssertionError that SummaryTextConsumer throws when the revelio strings
 * are absent; each get builds a new error.
 */
package unnamed;

import java.util.function.Supplier;

final class AssertionErrorSupplier implements Supplier
{
	static final Supplier<AssertionError> INSTANCE;
	
	static {
		INSTANCE = new AssertionErrorSupplier();
	}
	
	private AssertionErrorSupplier() {
	}
	
	@Override
	public final Object get() {
		return new AssertionError("revelio strings not available");
	}
}
