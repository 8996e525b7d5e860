/*
 * Value pair of voice ID and text passed to AudioMessagesConfigStore.updateConfig.
 */
package unnamed;

final class AudioMessageConfigUpdate {
    public final String voiceId;
    public final String text;

    public AudioMessageConfigUpdate(String voiceId, String text) {
        this.voiceId = voiceId;
        this.text = text;
    }
}
