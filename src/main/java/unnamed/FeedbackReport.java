package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** A built feedback report: what its builder held when it was built. */
public final class FeedbackReport {
  public final String categoryTag;
  public final String description;
  public final Bitmap screenshot;
  public final HelpThemeSettings feedbackSettings;
  public final List<FileAttachment> attachments;
  public final boolean certifiedPiiFree;
  public final boolean silent;
  /** The report's extra values, which go along with it as its metadata. */
  public final Bundle metadata;

  public FeedbackReport(ReportBuilder builder) {
    this.categoryTag = builder.categoryTag;
    this.description = builder.description;
    this.screenshot = builder.screenshot;
    this.feedbackSettings = builder.feedbackSettings;
    this.attachments = new ArrayList<>(builder.attachments);
    this.certifiedPiiFree = builder.certifiedPiiFree;
    this.silent = builder.silent;
    this.metadata = new Bundle(builder.extras);
  }
}
