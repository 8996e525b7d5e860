/*
 * Contract for objects that inject dependencies into an activity when called.
 */
package unnamed;

public interface ActivityInjector {
   void inject();
}
