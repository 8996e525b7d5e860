package unnamed;

final public class SharedHolder {
   public static volatile uit instance;

   private SharedHolder() {
   }
}
