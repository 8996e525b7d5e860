/*
 * Interface with one method, getRecorder, which returns a ContactEventLogger.
 */
package unnamed;

public interface RecorderProvider {

  ContactEventLogger getRecorder();
}
