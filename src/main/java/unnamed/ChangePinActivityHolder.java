/*
 * Mutable holder exposing one VoicemailChangePinActivity through a public field.
 */
package unnamed;

import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;

public class ChangePinActivityHolder
{
    public VoicemailChangePinActivity activity;
}
