/*
 * Stub factory whose a method creates a Service2 from a channel handle and call options.
 */
package unnamed;

final public class ServiceFactory implements StubFactory {
   public ServiceFactory() {
   }

   @Override
   public final AbstractStub a(ChannelHandle context, CallOptions name) {
      return new Service2(context, name);
   }
}
