/*
 * Turns a call's extras Bundle into an optional assisted-dialing value by parsing the nested
 * ASSISTED_DIALING_EXTRAS bundle with AssistedDialing.fromBundle. b forwards its one provider's
 * future unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.Optional;

public final class AssistedDialingExtrasConverter extends AbstractProducer {
	
	private final tyk firstProvider;

	public AssistedDialingExtrasConverter(BindingProvider syncProvider, BindingProvider executor,
			tyk provider) {
		super(executor, LogTags.forClass(AssistedDialingExtrasConverter.class), syncProvider);

		this.firstProvider = Producers.c(provider);
	}

	@Override
	protected final ListenableFuture b() {
		return firstProvider.d();
	}
	
	@Override
	public final ListenableFuture c(Object bundle) {
		Bundle extras = (Bundle) bundle;
		
		Optional result;
		// A null extras Bundle and one without the nested bundle both give Optional.empty() rather
		// than an exception.
		if (extras != null && extras.getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS") != null) {
			result = Optional.of(
					AssistedDialing.fromBundle(
							extras.getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS")
					)
			);
		} else {
			result = Optional.empty();
		}
		return Futures.immediateFuture(result);
    }
}
