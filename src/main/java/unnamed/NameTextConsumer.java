/*
 * Consumer that sets the answer screen's name view to a string read from the context inside a
 * RevelioContextHolder.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

final class NameTextConsumer implements Consumer
{
	private final AnswerScreenViewFragment holder;
	
	public NameTextConsumer(final AnswerScreenViewFragment answerScreenViewFragment) {
		this.holder = answerScreenViewFragment;
	}
	
	@Override
	public final void accept(final Object o) {
		final AnswerScreenViewFragment holder = this.holder;
		final Context value = ((RevelioContextHolder)o).context;
		final int n = 2132018625;
		// The string is resolved through the holder's context, while bidi wrapping of phone
		// numbers uses the fragment's own context.
		holder.nameView.setText(DialerStrings.wrapPhoneNumbersForBidi(holder.getContext(), value.getString(n)));
	}
}
