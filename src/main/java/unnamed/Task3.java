/*
 * Stub type whose a override returns a new Task3 built from the given channel handle and call
 * options.
 */
package unnamed;

final public class Task3 extends AbstractServiceStub {
   public Task3(ChannelHandle context, CallOptions name) {
      super(context, name);
   }

   @Override
   public final AbstractStub a(ChannelHandle context, CallOptions name) {
      return new Task3(context, name);
   }
}
