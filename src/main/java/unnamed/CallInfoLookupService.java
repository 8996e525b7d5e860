package unnamed;

final public class CallInfoLookupService implements RpcService {
   public static final NetworkUrlSanitizer SERVICE_NAME;
   private static final NetworkUrlSanitizer METHOD_PREFIX;
   public static final RpcMethod GET_CALL_INFO;
   public static final CallInfoLookupService INSTANCE;
   private static final NetworkUrlSanitizer HOST;
   private final sce methodsByName;

   private CallInfoLookupService() {
      sbw hosts = scb.B();
      hosts.g("autopush-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily0-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily1-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily2-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily3-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily4-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily5-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("daily6-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("prodlocal-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.g("dialercallinfolookup-pa.googleapis.com");
      hosts.f();
      scu.v().f();
      RpcMethod getCallInfo = GET_CALL_INFO;
      scu.b(getCallInfo);
      scc methods = sce.e();
      methods.b("GetCallInfo", getCallInfo);
      this.methodsByName = methods.a();
      sce.e().a();
   }

   @Override
   public final String getOauthScope() {
      return null;
   }

   @Override
   public final NetworkUrlSanitizer getHost() {
      return HOST;
   }

   // Resolves "<service>/<method>" names to the method registered under <method>.
   @Override
   public final RpcMethod getMethod(String fullName) {
      String prefix = METHOD_PREFIX.value;
      if (fullName.startsWith(prefix)) {
         String methodName = fullName.substring(prefix.length());
         if (this.methodsByName.containsKey(methodName)) {
            return (RpcMethod) this.methodsByName.get(methodName);
         }
      }
      return null;
   }

   static {
      NetworkUrlSanitizer.of("google.internal.dialer.v1.DialerCallInfoLookupService");
      SERVICE_NAME = NetworkUrlSanitizer.of("google.internal.dialer.v1.DialerCallInfoLookupService.");
      METHOD_PREFIX = NetworkUrlSanitizer.of("google.internal.dialer.v1.DialerCallInfoLookupService/");
      GET_CALL_INFO = new CallInfoLookupMethodDescriptor();
      INSTANCE = new CallInfoLookupService();
      HOST = NetworkUrlSanitizer.of("dialercallinfolookup-pa.googleapis.com");
   }
}
