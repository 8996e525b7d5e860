package unnamed;

final public class Service2 extends uym {
   public Service2(ufy context, ufx name) {
      super(context, name);
   }

   @Override
   public final uyo a(ufy context, ufx name) {
      return new Service2(context, name);
   }
}
