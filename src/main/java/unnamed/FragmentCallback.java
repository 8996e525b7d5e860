/*
 * Callback told, through onAttach, which VoicemailGreetingFragment has been attached.
 */
package unnamed;

public interface FragmentCallback {
    void onAttach(VoicemailGreetingFragment fragment);
}
