package unnamed;

public interface VoicemailTabDataProvider {
  Fragment2 getDefaultState();

  PromoConfig getTabData();

  PromoConfig getCallLogData();
}
