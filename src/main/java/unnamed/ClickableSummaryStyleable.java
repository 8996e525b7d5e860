package unnamed;

/** The attributes that a preference with a clickable summary reads: its summary text. */
public final class ClickableSummaryStyleable {
  public static final int[] ATTRS = {android.R.attr.summary};

  private ClickableSummaryStyleable() {}
}
