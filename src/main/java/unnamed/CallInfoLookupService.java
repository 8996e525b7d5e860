/*
 * Describes a remote call service with a single method, GetCallInfo: its service name, its method
 * prefix, its default host and a map from bare method names to descriptors. The static block
 * builds the names first, then the method descriptor, then the one INSTANCE, whose constructor
 * puts that descriptor into methodsByName. getMethod turns a full name into a descriptor using the
 * prefix and the map.
 */
package unnamed;

final public class CallInfoLookupService implements RpcService {
   public static final NetworkUrlSanitizer SERVICE_NAME;
   private static final NetworkUrlSanitizer METHOD_PREFIX;
   public static final RpcMethod GET_CALL_INFO;
   public static final CallInfoLookupService INSTANCE;
   private static final NetworkUrlSanitizer HOST;
   /**
    * Keyed by the bare method name, without the service prefix.
    */
   private final ImmutableMap methodsByName;

   private CallInfoLookupService() {
      ImmutableListBuilder hosts = ImmutableList.builder();
      hosts.add("autopush-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily0-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily1-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily2-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily3-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily4-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily5-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("daily6-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("prodlocal-dialercallinfolookup-pa.sandbox.googleapis.com");
      hosts.add("dialercallinfolookup-pa.googleapis.com");
      hosts.build();
      ImmutableSet.builder().build();
      // Reads the static GET_CALL_INFO, which the static block assigns before it creates INSTANCE.
      RpcMethod getCallInfo = GET_CALL_INFO;
      ImmutableSet.of(getCallInfo);
      ImmutableMapBuilder methods = ImmutableMap.builder();
      methods.put("GetCallInfo", getCallInfo);
      this.methodsByName = methods.build();
      ImmutableMap.builder().build();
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
      // The match is exact and case-sensitive. A name made of the METHOD_PREFIX text followed by
      // GetCallInfo returns GET_CALL_INFO, while a name in the dot-ended SERVICE_NAME form or for
      // any other method gives null. A null fullName throws NullPointerException.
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
      // Order matters here. SERVICE_NAME is set before the method descriptor is built, because
      // that descriptor's constructor reads it. GET_CALL_INFO is set before INSTANCE, because the
      // service constructor reads it. Swapping either pair would make those reads see null.
      SERVICE_NAME = NetworkUrlSanitizer.of("google.internal.dialer.v1.DialerCallInfoLookupService.");
      METHOD_PREFIX = NetworkUrlSanitizer.of("google.internal.dialer.v1.DialerCallInfoLookupService/");
      GET_CALL_INFO = new CallInfoLookupMethodDescriptor();
      INSTANCE = new CallInfoLookupService();
      HOST = NetworkUrlSanitizer.of("dialercallinfolookup-pa.googleapis.com");
   }
}
