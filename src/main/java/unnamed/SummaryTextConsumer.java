/*
 * Fills the answer screen's summary view from a parsed CallLocationProto. The message is shown
 * with phone numbers wrapped for bidirectional text, and for one reason value a styled prefix from
 * the revelio strings comes first. A second check on the reason can then restyle the whole
 * summary.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import java.util.function.Consumer;

final class SummaryTextConsumer implements Consumer
{
	private final AnswerScreenViewFragment holder;
	
	public SummaryTextConsumer(final AnswerScreenViewFragment answerScreenViewFragment) {
		this.holder = answerScreenViewFragment;
	}
	
	@Override
	public final void accept(final Object o) {
		final AnswerScreenViewFragment holder = this.holder;
		final CallLocationProto callLocationProto = (CallLocationProto)o;
		final int callStateIndex = CallLocationUtils.toCallStateIndex(callLocationProto.reason);
		final TextView summaryView;
		final CharSequence text;
		// The condition reduces to callStateIndex != 4. Index 4 takes the prefixed path; every
		// other index, 0 included, shows the message alone.
		if (callStateIndex == 0 || callStateIndex != 4) {
			summaryView = holder.summaryView;
			text = DialerStrings.wrapPhoneNumbersForBidi(holder.getContext(), callLocationProto.message);
		}
		else {
			// If this branch is reached with no revelio strings, the shared AssertionError is
			// thrown.
			final String string = ((RevelioContextHolder)AnswerFragment.revelioComponent(holder.getContext()).revelioStrings().orElseThrow(AssertionErrorSupplier.INSTANCE)).context.getString(2132018039);
			final String concat = String.valueOf(string);
			final String concat2 = String.valueOf(callLocationProto.message);
			// With prefix "P" and message "abc" the text is "Pabc"; an empty message leaves just
			// the prefix.
			final String concat3 = concat2.length() != 0 ? concat.concat(concat2) : new String(concat);
			final SpannableString spannableString = new SpannableString(concat3);
			final Context context = holder.getContext();
			// Styles only the prefix taken from the revelio strings
			spannableString.setSpan(new TextAppearanceSpan(context, 2132083195), 0, string.length(), 33);
			summaryView = holder.summaryView;
			text = DialerStrings.wrapPhoneNumbersForBidi(holder.getContext(), spannableString);
		}
		summaryView.setText(text);
		final int stateIndex = CallLocationUtils.toCallStateIndex(callLocationProto.reason);
		// This likewise reduces to stateIndex == 3, which applies the text appearance to the whole
		// view rather than to a prefix span.
		if (stateIndex != 0 && stateIndex == 3) {
			holder.summaryView.setTextAppearance(2132083195);
		}
	}
}
