/*
 * Holds one MethodDescriptor in a volatile static field, and its private constructor blocks
 * instances.
 */
package unnamed;

final public class SharedHolder {
   public static volatile MethodDescriptor instance;

   private SharedHolder() {
   }
}
