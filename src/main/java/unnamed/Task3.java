package unnamed;

final public class Task3 extends uym {
   public Task3(ufy context, ufx name) {
      super(context, name);
   }

   @Override
   public final uyo a(ufy context, ufx name) {
      return new Task3(context, name);
   }
}
