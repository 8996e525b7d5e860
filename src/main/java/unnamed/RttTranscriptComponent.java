package unnamed;

public interface RttTranscriptComponent {
  public ClientInfoUtils getRttDetails();

  public TranscriptView getTranscriptView();
}
