/*
 * Broadcast receiver that parses the Atlas UI state from each intent and refreshes the fragment's
 * button states when the grid-visibility decision differs from the previous state's. Because no
 * state is stored at first, the first broadcast always refreshes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

final class CallStateReceiver extends BroadcastReceiver {
    final InCallFragment2 fragment;
    private Optional lastState = Optional.empty();

    public CallStateReceiver(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AtlasState parseAtlasUiState = DialerComponentUtils.parseAtlasUiState(intent);
        // Only refresh the buttons when the grid visibility actually changes.
        if (!this.lastState.isPresent() || InCallFragment2.shouldShowButtonGrid((AtlasState) this.lastState.get()) != InCallFragment2.shouldShowButtonGrid(parseAtlasUiState)) {
            this.fragment.updateButtonStates();
        }
        // Saved even when nothing was refreshed, so the next comparison uses the latest broadcast.
        this.lastState = Optional.of(parseAtlasUiState);
    }
}
