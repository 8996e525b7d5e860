package unnamed;

import android.os.Bundle;

import java.util.Optional;

/**
 * Converts the nested assisted dialing extras bundle into an Optional.
 */
public final class AssistedDialingExtrasConverter extends AbstractProducer {
	
	private final Provider firstProvider;

	public AssistedDialingExtrasConverter(Provider2 syncProvider, Provider2 executor,
			Provider provider) {
		super(executor, TraceTag.tagFor(AssistedDialingExtrasConverter.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(provider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return firstProvider.get();
	}
	
	@Override
	public final ListenableFuture produce(Object bundle) {
		Bundle extras = (Bundle) bundle;
		
		Optional result;
		// A null extras bundle or a missing nested bundle both yield empty, so fromBundle only
		// ever sees a non-null bundle.
		if (extras != null && extras.getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS") != null) {
			result = Optional.of(
					AssistedDialing.fromBundle(
							extras.getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS")
					)
			);
		} else {
			result = Optional.empty();
		}
		return FutureUtils.immediateFuture(result);
    }
}
