package unnamed;

public interface VoicemailTabDataProvider {
  Fragment2 getDefaultState();

  rbr getTabData();

  rbr getCallLogData();
}
