package unnamed;

final public class ServiceFactory implements uyn {
   public ServiceFactory() {
   }

   @Override
   public final uyo a(ufy context, ufx name) {
      return new Service2(context, name);
   }
}
