package unnamed;

import java.util.List;

/** What a call feedback report is built from: the logged metadata and the attached logs. */
public abstract class FeedbackDataSource {
  /** The logged key/value pairs, in the order they were logged. */
  public abstract List getMetadata();

  /** The log files to attach to the report. */
  public abstract List getLogs();
}
