/*
 * Broadcast receiver that passes every received intent to its AnswerFragment's handleBroadcast,
 * ignoring the context and the intent's action and extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AnswerScreenReceiver extends BroadcastReceiver
{
	final AnswerFragment fragment;
	
	public AnswerScreenReceiver(final AnswerFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onReceive(final Context context, final Intent intent) {
		this.fragment.handleBroadcast();
	}
}
