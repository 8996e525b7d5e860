package com.google.android.gms.feedback;

import java.io.File;

/**
 * Stand-in for Play services' feedback ErrorReport: holds the feedback report and the directory
 * for its attachments. Field X is the report's source; members keep the callers' short names.
 */
public class ErrorReport {

  public final Object report;
  public final File cacheDir;
  /** Source of the report. */
  public String X;

  public ErrorReport(Object report, File cacheDir) {
    this.report = report;
    this.cacheDir = cacheDir;
  }
}
