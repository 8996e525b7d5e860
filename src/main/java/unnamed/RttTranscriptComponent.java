package unnamed;

public interface RttTranscriptComponent {
  public ClientInfoUtils getRttDetails();

  public RttTranscriptRepository getTranscriptView();
}
