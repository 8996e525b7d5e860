package unnamed;

/** The texts of the Revelio screening prompts shown on the call screen. */
public interface RevelioAudioMessages {
  String getTitle();

  String getDescription();

  String getActionLabel();
}
