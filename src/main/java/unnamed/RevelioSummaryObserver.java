/*
 * Callback for a finished caller-id lookup. When the request is still current, it converts the
 * CallerIdInfo into a CallDisplayInfo, carries over photo and lookup fields from any cached
 * display info for the call, stores and pushes the result, and then tells the owner the lookup
 * finished.
 */
package unnamed;

import java.util.Optional;

public final class RevelioSummaryObserver implements FutureCallback {
    final CallerIdRequest pendingRequest;

    public RevelioSummaryObserver(CallerIdRequest request) {
        this.pendingRequest = request;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failure is not absorbed; the cause is rethrown wrapped in IllegalStateException.
        throw new IllegalStateException(throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        CallerIdInfo lookupResult = (CallerIdInfo) result;
        CallerIdRequest request = this.pendingRequest;
        // A stale request returns here without updating display info or calling onLookupFinished.
        if (!request.owner.isRequestCurrent(request.callId, request.requestId)) {
            return;
        }

        if (lookupResult != null) {
            CallDisplayInfo currentDisplayInfo = new CallDisplayInfo();
            currentDisplayInfo.name = lookupResult.name;
            currentDisplayInfo.number = lookupResult.number;
            currentDisplayInfo.contactSource = lookupResult.contactSource;
            currentDisplayInfo.isBusiness = lookupResult.isBusiness;

            int labelType2 = lookupResult.phoneType;
            String labelText = lookupResult.phoneLabel;
            // A nonzero phone type replaces the label with the localized type label, or with null
            // if there is none. Type 0, which CallerIdResultMapper sets, keeps the reply's own
            // label text.
            if (labelType2 != 0) {
                Optional convertedLabel = ContactsUtil.getPhoneTypeLabel(
                        request.owner.context.getResources(), labelType2, labelText);
                labelText = null;
                CharSequence optionalText = (CharSequence) convertedLabel.orElse(null);
                if (optionalText != null) {
                    labelText = optionalText.toString();
                }
            }
            currentDisplayInfo.label = labelText;

            CallDisplayInfo existingDisplayInfo = (CallDisplayInfo) request.owner.displayInfoCache.get(request.callId);
            // Without a cached entry for the call, the photo and lookup fields stay unset.
            if (existingDisplayInfo != null) {
                currentDisplayInfo.photo = existingDisplayInfo.photo;
                currentDisplayInfo.photoUri = existingDisplayInfo.photoUri;
                currentDisplayInfo.lookupUri = existingDisplayInfo.lookupUri;
                currentDisplayInfo.lookupKey = existingDisplayInfo.lookupKey;
            }

            if (lookupResult.isBusiness) {
                currentDisplayInfo.userType = 1;
            }

            request.owner.displayInfoCache.put(request.callId, currentDisplayInfo);
            request.owner.updateDisplayInfo(request.callId, currentDisplayInfo);
            currentDisplayInfo.isPending = false;
        }

        request.owner.onLookupFinished(request.callId);
    }
}
