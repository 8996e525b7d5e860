/*
 * Picks an optional icon Drawable for a call. b gathers four provider futures, and c reads the
 * context, a set of drawables, optional StatusHints and a flag by position, tries the sources in
 * priority order and returns an already-completed future.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telecom.StatusHints;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class StatusIconDrawableResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;

	public StatusIconDrawableResolver(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider, tyk thirdProvider,
			tyk fourthProvider) {
		super(executor, LogTags.forClass(StatusIconDrawableResolver.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
		this.fourthProvider = Producers.c(fourthProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d(), thirdProvider.d(), fourthProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		Context context = (Context) list.get(0);

		Set iconSet = (Set) list.get(1);
		Optional statusHints = (Optional) list.get(2);
		boolean hasPresentationIcon = (Boolean) list.get(3);

		Optional maybeDrawable;
		Drawable drawable;
		// A non-empty set wins and its iterator's first element is used, so when the set holds
		// several drawables the choice follows the set's own iteration order.
		if (!iconSet.isEmpty()) {
			maybeDrawable = Optional.of((Drawable) iconSet.iterator().next());
		} else if (!statusHints.isPresent() || ((StatusHints) statusHints.get()).getIcon() == null) {
			if (!hasPresentationIcon) {
				maybeDrawable = Optional.empty();
			} else {
				Drawable presentationDrawable = context.getDrawable(2131231157);
				maybeDrawable = Optional.of(presentationDrawable);
			}
		} else {
			// loadDrawable can return null, and ofNullable turns that into an empty result instead
			// of a failure.
			drawable = ((StatusHints) statusHints.get()).getIcon().loadDrawable(context);
			maybeDrawable = Optional.ofNullable(drawable);
		}
		return Futures.immediateFuture(maybeDrawable);
	}
}
