/*
 * Builds a ValidationStatusOverride from the first valid candidate in a map, or returns empty if
 * there is none. b forwards its one provider's future. c walks the entries in ascending key order
 * and, for the first valid ContactCandidateAlt, fills a builder with a prefix string, an icon id
 * and the primary colour from the candidate's context.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public final class PrimaryAccountInfoBuilder extends AbstractProducer {

	private final tyk firstProvider;

	public PrimaryAccountInfoBuilder(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider) {
		super(executor, LogTags.forClass(PrimaryAccountInfoBuilder.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return firstProvider.d();
	}
	
	@Override
	public final ListenableFuture c(Object inputMap) {
		Map map = (Map) inputMap;
		
		Optional result = Optional.empty();
		// Copying into a TreeMap fixes the order to the keys' natural ordering, so keys must be
		// non-null and mutually Comparable; the input map itself is not reordered.
		Iterator iterator = new TreeMap(map).entrySet().iterator();
		
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			
                	ContactCandidateAlt candidate = (ContactCandidateAlt) entry.getValue();
                	if (!candidate.isValid()) {
				// Go back for the next item.
				continue;
                	}
			
			ContactCandidateAlt value = (ContactCandidateAlt) entry.getValue();

			// The first valid entry in key order supplies the result.
			if (value.isValid()) {
				// A valid candidate must have a value in getIfEnabled(), since get() is called on
				// it directly.
				VerifiedCallStrings verifiedCallStrings =
						((ActionRegistry) value.contact.getIfEnabled().get()).getVerifiedCallStrings();
				
				ValidationStatusOverrideBuilder overrideBuilder = new ValidationStatusOverrideBuilder(null);
				overrideBuilder.isValidated = true;
				overrideBuilder.validationPrefix = Optional.of(verifiedCallStrings.context.getString(2132018644));
				overrideBuilder.validationIconResId = Optional.of(2131231169);
				overrideBuilder.validationIconTintColor = Optional.of(
						ClientInfoUtils.getColorPrimary(verifiedCallStrings.context)
				);
				// isValidated is set to true just above, so missing stays empty here and the
				// exception is not reached on this path.
				String missing;
				if (overrideBuilder.isValidated == null) {
					missing = " isValidated";
				} else {
					missing = "";
				}
				if (!missing.isEmpty()) {
					throw new IllegalStateException(missing.length() != 0
							? "Missing required properties:".concat(missing)
							: new String("Missing required properties:"));
				}
				result = Optional.of(new ValidationStatusOverride(overrideBuilder.isValidated.booleanValue(),
						overrideBuilder.validationPrefix, overrideBuilder.validationIconResId,
						overrideBuilder.validationIconTintColor));
				// Later valid entries are ignored once the first one has produced the result.
				break;
			}
		}
		return Futures.immediateFuture(result);
	}
}
