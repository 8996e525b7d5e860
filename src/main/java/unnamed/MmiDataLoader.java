/*
 * Loads the device's MMI code configuration from app assets into the shared processor state, once.
 * It reads a mappings asset, picks the entry for this device's manufacturer or the default one,
 * opens the codes asset that entry names, and turns its items into a lookup map and its extra
 * items into compiled patterns. The result goes into state.mmiData as MmiData, which
 * MmiCodeValidator reads next on the same future chain.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public final class MmiDataLoader implements Callable {

 private final MmiProcessorState state;

 public MmiDataLoader(MmiProcessorState processorState) {
  this.state = processorState;
 }

 @Override
 public final Object call() throws IOException {
  MmiProcessorState state = this.state;
  // When data is already present the call does nothing, so repeated submissions load only once; if
  // loading throws, mmiData stays empty and a later call tries again.
  boolean isPresent = state.mmiData.isPresent();
  boolean usePrefixAndSuffix = false;
  if (!isPresent) {
   ArrayMap arrayMap = new ArrayMap();
   ArrayList arrayList = new ArrayList();
   InputStream mappingsStream = state.context.getAssets().open("device_mmi_codes_file_mappings");
   ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
   // Falls back to a default mapping when no entry matches the device manufacturer.
   IntAndTwoStringsMessage intAndTwoStringsMessage;
   try {
    intAndTwoStringsMessage = (IntAndTwoStringsMessage) ((ChildListMessage) Codec.parseFrom(ChildListMessage.defaultInstance, mappingsStream, registry)).items.stream().filter(ManufacturerPredicate.INSTANCE).findFirst().orElseGet(DefaultMappingSupplier.INSTANCE);
   } finally {
    // Closing in finally releases the asset stream even when parsing throws, and the exception
    // still propagates out of call().
    mappingsStream.close();
   }
   LogBuilder atInfo = (LogBuilder) MmiProcessorState.logger.atInfo();
   atInfo.X("com/android/dialer/mmi/impl/MmiCodesProcessorImpl", "lambda$loadMmiData$1", 222, "MmiCodesProcessorImpl.java");
   atInfo.q("Loaded MMI codes file mappings");
   // Only entries with their value bit (2) set name a codes asset; the default mapping always sets
   // it.
   if ((intAndTwoStringsMessage.code & 2) != 0) {
    Context context = state.context;
    String fileName = intAndTwoStringsMessage.value;
    InputStream codesStream = context.getAssets().open(fileName);
    ExtensionRegistryHolder codesRegistry = ExtensionRegistryHolder.getInstance();
    CompositeMessage compositeMessage;
    try {
     compositeMessage = (CompositeMessage) Codec.parseFrom(CompositeMessage.defaultInstance, codesStream, codesRegistry);
    } finally {
     codesStream.close();
    }
    Iterator<IntAndThreeStringsMessage> it = compositeMessage.items.iterator();
    while (true) {
     if (!it.hasNext()) {
      Iterator<FlagAndStringMessage> it2 = compositeMessage.extraItems.iterator();
      while (true) {
       if (!it2.hasNext()) {
        // The composite's active flag becomes usePrefixAndSuffix, which the validator reads.
        usePrefixAndSuffix = compositeMessage.active;
        break;
       }
       FlagAndStringMessage flagAndStringMessage = it2.next();
       // Pattern.compile throws PatternSyntaxException on an invalid regex, which aborts the whole
       // load.
       Pattern pattern = Pattern.compile(flagAndStringMessage.text);
       boolean conflicts = flagAndStringMessage.enabled;
       arrayList.add(new MmiCodeRegexInfo(pattern, conflicts));
      }
      break;
     }
     IntAndThreeStringsMessage intAndThreeStringsMessage = it.next();
     int flags = intAndThreeStringsMessage.id;
     String detail = "";
     // Absent fields add an empty string, so the map key is key + label + detail; for example key
     // "12", label "34" and no detail give "1234", the exact string the validator looks up.
     String key = (flags & 1) != 0 ? intAndThreeStringsMessage.key : detail;
     String label = (flags & 2) != 0 ? intAndThreeStringsMessage.label : detail;
     if ((flags & 4) != 0) {
      detail = intAndThreeStringsMessage.detail;
     }
     String keyPart = String.valueOf(key);
     String labelPart = String.valueOf(label);
     String detailPart = String.valueOf(detail);
     StringBuilder sb = new StringBuilder(keyPart.length() + labelPart.length() + detailPart.length());
     sb.append(keyPart);
     sb.append(labelPart);
     sb.append(detailPart);
     // A later item with the same concatenated key replaces the earlier one in the map.
     arrayMap.put(sb.toString(), intAndThreeStringsMessage);
    }
   } else {
    LogBuilder atWarning = (LogBuilder) MmiProcessorState.logger.atSevere();
    atWarning.X("com/android/dialer/mmi/impl/MmiCodesProcessorImpl", "lambda$loadMmiData$1", 249, "MmiCodesProcessorImpl.java");
    atWarning.q("Device MMI code file mapping has no resource file name.");
   }
   ImmutableMap codeMap = ImmutableMap.copyOf((Map) arrayMap);
   ImmutableList regexFormats = ImmutableList.copyOf((Collection) arrayList);
   state.mmiData = Optional.of(new MmiData(codeMap, regexFormats, usePrefixAndSuffix));
   LogBuilder atInfo2 = (LogBuilder) MmiProcessorState.logger.atInfo();
   atInfo2.X("com/android/dialer/mmi/impl/MmiCodesProcessorImpl", "lambda$loadMmiData$1", 258, "MmiCodesProcessorImpl.java");
   atInfo2.q("MMI codes loading has completed");
  }
  return null;
 }
}
