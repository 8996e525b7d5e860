/*
 * Creates fragments from saved class names by reflection, calling the public no-argument
 * constructor and reporting any failure as IllegalStateException.
 */
package unnamed;

/** Makes fragments by class name, through their public no-argument constructor. */
public class FragmentFactory {
  public Fragment2 instantiate(ClassLoader classLoader, String className) {
    try {
      // A class that cannot be loaded or constructed, or is not a Fragment2, ends in the exception
      // below.
      return (Fragment2) Class.forName(className, false, classLoader).getConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalStateException(
          "Unable to instantiate fragment " + className
              + ": make sure it is a public fragment class with a public empty constructor",
          e);
    }
  }
}
