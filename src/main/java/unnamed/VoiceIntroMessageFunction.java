/*
 * Maps a voice id string to an AudioMessageKey for that voice and the fixed contact name. onResume
 * applies it to every voice id for the locale.
 */
package unnamed;

import java.util.function.Function;

final class VoiceIntroMessageFunction implements Function {
    private final String contactName;

    public VoiceIntroMessageFunction(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public final Object apply(Object object) {
        String contactName = this.contactName;
        return AudioMessageKey.of((String) object, contactName);
    }
}
