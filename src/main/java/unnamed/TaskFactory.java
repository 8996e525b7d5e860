package unnamed;

final public class TaskFactory implements uyn {
   @Override
   public final uyo a(ufy context, ufx name) {
      return new Task3(context, name);
   }
}
