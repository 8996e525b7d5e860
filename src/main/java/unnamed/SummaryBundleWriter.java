/*
 * Consumer that serializes a CallLocationProto into the bundle under "revelio_summary", the key
 * AnswerScreenViewFragment reads for its summary text.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

public final class SummaryBundleWriter implements Consumer
{
	private final Bundle bundle;
	
	public SummaryBundleWriter(final Bundle bundle) {
		this.bundle = bundle;
	}
	
	@Override
	public final void accept(final Object o) {
		this.bundle.putByteArray("revelio_summary", ((CallLocationProto)o).toByteArray());
	}
}
