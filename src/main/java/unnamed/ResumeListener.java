/*
 * Lifecycle callback for a resume, with no arguments passed.
 */
package unnamed;

public interface ResumeListener extends LifecycleCallback {

  void onResume();

}
