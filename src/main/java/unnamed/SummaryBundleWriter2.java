/*
 * Package-private twin of SummaryBundleWriter that stores a CallLocationProto's bytes under
 * "revelio_summary", replacing any earlier value at that key.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

final class SummaryBundleWriter2 implements Consumer
{
	private final Bundle bundle;
	
	public SummaryBundleWriter2(final Bundle bundle) {
		this.bundle = bundle;
	}
	
	@Override
	public final void accept(final Object o) {
		this.bundle.putByteArray("revelio_summary", ((CallLocationProto)o).toByteArray());
	}
}
