package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Builds the feedback report of a crash: besides what any report holds, its extras carry the
 * exception's class, message and stack trace.
 */
public final class CrashReportBuilder extends ReportBuilder {
  public final Throwable exception;

  public CrashReportBuilder(Throwable exception) {
    this.exception = exception;
    extras.putString("exceptionClassName", exception.getClass().getName());
    extras.putString("exceptionMessage", String.valueOf(exception.getMessage()));
    StringWriter stackTrace = new StringWriter();
    exception.printStackTrace(new PrintWriter(stackTrace));
    extras.putString("stackTrace", stackTrace.toString());
  }
}
