package unnamed;

public final class PromoDataHolder {
  public final ProtoStore promoSource;
  /** Restores archived voicemails; nothing in the code sets it yet. */
  public VoicemailArchiveManager archiveManager;

  public PromoDataHolder(ProtoStore promoSource) {
    this.promoSource = promoSource;
  }
}
