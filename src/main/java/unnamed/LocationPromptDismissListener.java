/*
 * Click handler that dismisses the search location prompt: it saves the dismissal as a boolean in
 * the default shared preferences, then hides the prompt in the adapter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

final class LocationPromptDismissListener implements View.OnClickListener {

    private final SearchFragment fragment;

    public LocationPromptDismissListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchFragment fragment = this.fragment;
        Context context = fragment.getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // apply() updates memory at once and writes to disk in the background, so hiding the
        // prompt below does not wait for the write.
        prefs.edit()
                .putBoolean("search_location_prompt_dismissed", true)
                .apply();

        fragment.adapter.hideLocationPrompt();
    }
}
