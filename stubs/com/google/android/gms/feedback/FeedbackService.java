package com.google.android.gms.feedback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' feedback service, which takes the error reports that apps send and
 * uploads them: on this machine it keeps them, in the order they were sent.
 */
public final class FeedbackService {
  private static final List<ErrorReport> reports = new ArrayList<>();

  private FeedbackService() {}

  public static synchronized void send(ErrorReport report) {
    reports.add(report);
  }

  /** The reports sent so far, oldest first. */
  public static synchronized List<ErrorReport> sentReports() {
    return new ArrayList<>(reports);
  }
}
