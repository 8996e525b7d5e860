/*
 * Component interface giving access to the DialerLogger and to the GmsFlagCommitter returned by
 * getLogFileSet.
 */
package unnamed;

public interface PersistentLogComponent {

  DialerLogger getDialerLogger();

  GmsFlagCommitter getLogFileSet();
}
