/*
 * Plain mutable holder for a voice's name, language code and gender text.
 */
package unnamed;

public final class VoiceDescriptor {
    public String name;
    public String languageCode;
    public String gender;
}
