/*
 * Builds PhoneAccountInfo messages from telecom phone accounts and caches them by
 * PhoneAccountHandle, next to a cached count of phone accounts. getAccount copies the label, a
 * possibly remapped highlight color, one capability bit and, when the gated feature is on,
 * feedback via PhoneAccountInfoSetter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.ConcurrentHashMap;

public final class PhoneAccountCache {
    private final Context context;
    private final GatedFeature accountSelector;
    private final ClientInfoUtils configProvider;
    private final ImmutableMap colorMap;
    
    public final Map accountCache = new ConcurrentHashMap();
    /**
     * Empty until the first getAccountCount call; after that the stored count is returned without
     * asking the platform again.
     */
    public OptionalInt cachedAccountCount = OptionalInt.empty();
    
    public PhoneAccountCache(Context context, GatedFeature accountSelector, ClientInfoUtils configProvider) {
        this.context = context;
        this.accountSelector = accountSelector;
        this.configProvider = configProvider;
        // Replacement highlight colors, used unless the config mode is 1.
        ImmutableMapBuilder colorMapBuilder = ImmutableMap.builder();
        colorMapBuilder.put(-16746133, -8336444);
        colorMapBuilder.put(-15108398, -7288071);
        colorMapBuilder.put(-13615201, -3814679);
        colorMapBuilder.put(-8708190, -1982745);
        colorMapBuilder.put(-4056997, -749647);
        colorMapBuilder.put(-2937041, -1074534);
        colorMap = colorMapBuilder.build();
    }
    
    public final int getAccountCount() {
        if (cachedAccountCount.isPresent()) {
            return cachedAccountCount.getAsInt();
        }
        cachedAccountCount = OptionalInt.of(PhoneAccountUtils.getPhoneAccounts(context).size());
        return cachedAccountCount.getAsInt();
    }
    
    public final Optional getAccount(String componentNameStr, String phoneAccountId) {
        // Empty input, or a component name that unflattenFromString cannot parse, yields
        // Optional.empty() before any lookup.
        if (TextUtils.isEmpty(componentNameStr) || TextUtils.isEmpty(phoneAccountId)) {
            return Optional.empty();
        }
        ComponentName componentName = ComponentName.unflattenFromString(componentNameStr);
        if (componentName == null) {
            return Optional.empty();
        }
        PhoneAccountHandle handle = new PhoneAccountHandle(componentName, phoneAccountId);
        // A hit returns the message built by an earlier call without re-reading the account.
        if (accountCache.containsKey(handle)) {
            return Optional.of((PhoneAccountInfo) accountCache.get(handle));
        }
        PhoneAccount phoneAccount = PhoneAccountUtils.getPhoneAccount(context, handle);
        // No account for the handle: return empty without caching, so the next call queries again.
        if (phoneAccount == null) {
            return Optional.empty();
        }
        MessageBuilder builder = PhoneAccountInfo.DEFAULT_INSTANCE.newBuilder();
        // A null or empty label is stored as an empty string.
        String label = TextUtils.isEmpty(phoneAccount.getLabel()) ? "" : phoneAccount.getLabel().toString();
        // Every field write is preceded by this check, so it never lands in an instance that build
        // already handed out.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PhoneAccountInfo info = (PhoneAccountInfo) builder.instance;
        label.getClass();
        // Presence bits: 1 for label, 2 for highlightColor, 4 for hasCapabilities;
        // PhoneAccountInfoSetter adds 8 for accountHandle.
        info.bitField0 |= 1;
        info.label = label;
        int color = phoneAccount.getHighlightColor();
        // Example: with mode 0, -16746133 becomes -8336444, while a color absent from the map
        // passes through unchanged.
        if (configProvider.resolveThemeMode() != 1) {
            color = (Integer) colorMap.getOrDefault(color, color);
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((PhoneAccountInfo) builder.instance).highlightColor = color;
        ((PhoneAccountInfo) builder.instance).bitField0 |= 2;
        boolean hasCapabilities = phoneAccount.hasCapabilities(64);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((PhoneAccountInfo) builder.instance).hasCapabilities = hasCapabilities;
        ((PhoneAccountInfo) builder.instance).bitField0 |= 4;
        // The setter runs only when getIfEnabled yields a component; otherwise accountHandle and
        // bit 8 stay unset.
        accountSelector.getIfEnabled().ifPresent(new PhoneAccountInfoSetter(builder, handle));
        PhoneAccountInfo info2 = (PhoneAccountInfo) builder.build();
        accountCache.put(handle, info2);
        return Optional.of(info2);
    }
}
