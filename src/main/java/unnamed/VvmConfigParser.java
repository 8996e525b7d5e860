/*
 * Parses carrier voicemail configuration from XML into a map. Each key is an MCCMNC string, and
 * each value is a sorted set of carrier matchers, each paired with its config bundle. parseConfig
 * moves to the first start tag and reads the list of PersistableBundles there. It drops bundles
 * whose feature flag is off or whose minimum build type is above the current one, and adds one
 * matcher per MCCMNC entry. The memoized configSupplier wraps a CarrierConfigXmlProvider built
 * from this instance and the context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.ArrayMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VvmConfigParser implements VvmConfigManager
{
   private static final Logger5 logger = Logger5.forClassName("com/android/voicemail/impl/DialerVvmConfigManagerImpl");
   private final BuildChannel buildType;
   /**
    * Memoizing means the provider is invoked at most once, however often the supplier is read.
    */
   public final Lazy configSupplier;
   private final FlagReader featureFlags;

   public VvmConfigParser(Context context, BuildChannel buildType, FlagReader featureFlags)
   {
      this.buildType = buildType;
      this.featureFlags = featureFlags;
      configSupplier = Suppliers.memoize(new CarrierConfigXmlProvider(this, context));
   }
   
   // Higher numbers stand for less stable build channels; unknown or missing names give 0.
   private static int buildTypeNumber(String buildType)
   {
      if (buildType != null)
      {
         switch (buildType)
         {
            case "RELEASE":
                return 1;
            case "PUBLIC_BETA":
               return 2;
            case "DOGFOOD":
               return 3;
            case "FISHFOOD":
               return 4;
            case "BUGFOOD":
               return 5;
            default:
               break;
         }
      }
      // Reached for null or unrecognized names. The name is logged and 0 is returned, the lowest
      // rank.
      LogBuilder logBuilder = ((LogBuilder)logger.atInfo());
      String className = "com/android/voicemail/impl/DialerVvmConfigManagerImpl";
      String methodName = "getBuildTypeNum";
      int line = 242;
      String fileName = "DialerVvmConfigManagerImpl.java";
      logBuilder.withLogSite(className, methodName, line, fileName);
      logBuilder.log("%s buildType not found.", buildType);
      return 0;
   }
   
   public final Map parseConfig(XmlPullParser parser)
    {
        Map map;
        map = new ArrayMap();
        try
        {
            Iterator ite;
            // The depth of the current element is recorded so that later end tags can be compared
            // with it.
            int depth = parser.getDepth();
            List bundleList;
            do
            {
                int next = parser.next();
                bundleList = null;
                // Value 1 is XmlPullParser.END_DOCUMENT, meaning the document ended before any
                // start tag.
                if (next == 1)
                {
                    break;
                }
                // Value 3 is END_TAG. An end tag at a smaller depth than the recorded one
                // continues the scan, and any other end tag stops it.
                if (next == 3)
                {
                    if (parser.getDepth() < depth)
                    {
                        continue;
                    }
                    break;
                }
                if (next != XmlPullParser.START_TAG)
                {
                    continue;
                }
                // The first start tag's name is passed to the list reader, and the parser is moved
                // past that tag before reading.
                String name = parser.getName();
                String args[] = new String[1];
                parser.next();
                // Only this first list is read, and the loop ends right after it.
                bundleList = XmlBundles.readListXml(parser, name, args, new ComponentLookup(), false);
                break;
            } while (true);
            ite = bundleList.iterator();
            
            while (ite.hasNext())
            {
                Object bundleObject = ite.next();
                // Every list item must be a PersistableBundle, and any other item aborts the whole
                // parse.
                if (!(bundleObject instanceof PersistableBundle))
                {
                    String bundleStringValue = String.valueOf(bundleObject);
                    // The capacity is the text length plus 32, which is the length of the fixed
                    // prefix, so the builder never has to grow.
                    int v = String.valueOf(bundleStringValue).length() + 32;
                    StringBuilder sb = new StringBuilder(v);
                    sb.append("PersistableBundle expected, got ");
                    sb.append(bundleStringValue);
                    throw new IllegalArgumentException(sb.toString());
                }
                PersistableBundle persisatableBundle = (PersistableBundle)bundleObject;
                // A bundle that names a feature flag is kept only when the flag reader returns
                // true for that name. feature_flag_default_value, which itself defaults to false,
                // is passed as the reader's default.
                if (persisatableBundle.containsKey("feature_flag_name") && !this.featureFlags.getBoolean(persisatableBundle.getString("feature_flag_name"), persisatableBundle.getBoolean("feature_flag_default_value", false)))
                {
                    continue;
                }
                if (persisatableBundle.containsKey("minimum_build_type"))
                {
                    String bundleMinimumBuildTypeValue = persisatableBundle.getString("minimum_build_type");
                    // Example: a current build of DOGFOOD (rank 3) passes a RELEASE minimum (rank
                    // 1). An unknown current type (rank 0) fails every known minimum, while an
                    // unknown minimum (rank 0) filters nothing.
                    if (buildTypeNumber(buildType.name()) < buildTypeNumber(bundleMinimumBuildTypeValue))
                        continue;
                }
                // Each bundle must carry an MCCMNC string array, and a missing array aborts the
                // parse.
                String extraCarrierStringArray1[] = persisatableBundle.getStringArray("mccmnc");
                if (extraCarrierStringArray1 == null)
                    throw new IllegalArgumentException("MCCMNC is null");

                for (String mccMnc : extraCarrierStringArray1)
                {
                    // Each entry is read as a URI. Its path becomes the map key and the matcher's
                    // MCCMNC, and its query may only hold a gid1 parameter.
                    Uri uri = Uri.parse(mccMnc);
                    String path = uri.getPath();
                    SortedSet treeset;
                    // Entries with the same MCCMNC share one TreeSet. Elements that compare equal
                    // to one already present are not added.
                    if (map.containsKey(path))
                    {
                        treeset = (SortedSet)map.get(path);
                    } else
                    {
                        treeset = new TreeSet();
                        map.put(path, treeset);
                    }
                    CarrierIdentifierMatcherBuilder builder = new CarrierIdentifierMatcherBuilder(null);
                    if (path == null)
                    {
                        throw new NullPointerException("Null mccMnc");
                    }
                    builder.mccMnc = path;
                    Iterator<String> iterator1 = uri.getQueryParameterNames().iterator();
                    while (iterator1.hasNext())
                    {
                        String param = iterator1.next();
                        switch (param)
                        {
                        case "gid1":
                            builder.gid1 = Optional.of(uri.getQueryParameter("gid1"));
                            break;

                        default:
                            // Any query parameter other than gid1 fails the parse with an
                            // AssertionError.
                            throw new AssertionError("unknown MCCMNC param " + param);
                        }
                    }
                    
                    if (builder.gid1.isPresent())
                    {
                        // Flag value 2 is Pattern.CASE_INSENSITIVE, so the gid1 pattern ignores
                        // letter case.
                        builder.gid1Pattern = Optional.of(Pattern.compile((String)builder.gid1.get(), 2));
                    }
                    // This is a required-field check. Since mccMnc was set to a non-null path
                    // above, the string stays empty and the matcher is built.
                    String priority = "";
                    if (builder.mccMnc == null)
                    {
                        priority = (new StringBuilder(" mccMnc")).toString();
                    }
                    if (!priority.isEmpty())
                    {
                        throw new IllegalStateException(priority.length() == 0 ? new String("Missing required properties:") : "Missing required properties:".concat(priority));
                    } else
                    {
                        CarrierIdentifierMatcher carrierIdentifierMatcher = new CarrierIdentifierMatcher(builder.mccMnc, builder.gid1, builder.gid1Pattern);
                        // One matcher and bundle element is added per MCCMNC entry, so a bundle
                        // that lists three codes appears in three sets.
                        treeset.add(new CarrierMatcherComparator(carrierIdentifierMatcher, persisatableBundle));
                    }
                }
            }
        }
        catch (IOException ioexception)
        {
            // Read and parse errors are rethrown unchecked, so callers get a RuntimeException that
            // wraps the cause.
            throw new RuntimeException(ioexception);
        }
        catch (XmlPullParserException xmlpullparserexception)
        {
            throw new RuntimeException(xmlpullparserexception);
        }
        // The map can be empty when the list is empty or every bundle was filtered out.
        return map;
    }

}
