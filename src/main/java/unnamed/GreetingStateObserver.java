/*
 * Reacts to changes in the view model's loaded greeting: with no greeting it passes
 * greetingPreference to the screen's ad method, otherwise it resets the shown position to 0 and
 * passes the preference to ac.
 */
package unnamed;

final class GreetingStateObserver implements Observer {
    public GreetingStateObserver(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VoicemailGreetingFragment fragment = this.fragment;
        Greeting greeting = (Greeting)obj;
        if(greeting == null) {
            fragment.getPreferenceScreen().ad(fragment.greetingPreference);
        } else {
            // The reset runs first, so the summary shows the start position against the new
            // greeting's duration.
            fragment.updateGreetingPosition(0);
            fragment.getPreferenceScreen().ac(fragment.greetingPreference);
        }
    }

    private final VoicemailGreetingFragment fragment;
}
