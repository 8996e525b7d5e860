/*
 * Stub type whose a override returns a new Service2 built from the given channel handle and call
 * options.
 */
package unnamed;

final public class Service2 extends AbstractServiceStub {
   public Service2(ChannelHandle context, CallOptions name) {
      super(context, name);
   }

   @Override
   public final AbstractStub a(ChannelHandle context, CallOptions name) {
      return new Service2(context, name);
   }
}
