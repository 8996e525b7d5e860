package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a feedback report: its category, description, screenshot, attachments and extra
 * values, and whether it is sent silently. Once certified free of personal data it may take no
 * screenshot.
 */
public class ReportBuilder {
  public String categoryTag;
  public String description;
  public Bitmap screenshot;
  public HelpThemeSettings feedbackSettings;
  public final List<FileAttachment> attachments = new ArrayList<>();
  public final Bundle extras = new Bundle();
  public boolean certifiedPiiFree;
  public boolean silent;
  private boolean modifiable = true;
  private final Context context;

  public ReportBuilder() {
    this(null);
  }

  public ReportBuilder(Context context) {
    this.context = context;
  }

  /** Throws once the report has been built, unless a change is allowed anyway. */
  public void ensureModifiable(boolean allowAfterBuild) {
    if (!modifiable && !allowAfterBuild) {
      throw new IllegalStateException("The report was already built");
    }
  }

  /** Fills what is missing: a description. */
  public void applyDefaults() {
    if (description == null) {
      description = "";
    }
  }

  public void setSilent(boolean silent) {
    ensureModifiable(false);
    this.silent = silent;
  }

  public FeedbackReport build() {
    applyDefaults();
    modifiable = false;
    return new FeedbackReport(this);
  }
}
