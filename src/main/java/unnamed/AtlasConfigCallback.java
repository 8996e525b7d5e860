/*
 * Success callback that finishes the Atlas layout of an in-call fragment once a lookup yields an
 * Optional business code. If the fragment is not resumed or is being removed, it saves the current
 * call id in deferredAtlasNumber and stops. Otherwise it rebuilds the contact grid, then either
 * removes any Atlas child fragment (no business) or builds an AtlasBusinessInfo message and adds
 * the layout's fragment (business found). Both configured paths end by showing the root view,
 * telling the call button presenter and clearing the deferred number.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

final class AtlasConfigCallback implements SuccessCallback {
    private final InCallFragment2 fragment;
    private final AtlasLayout business;

    public AtlasConfigCallback(InCallFragment2 inCallFragment2, AtlasLayout atlasLayout) {
        this.fragment = inCallFragment2;
        this.business = atlasLayout;
    }

    @Override
    public final void onSuccess(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        AtlasLayout atlasLayout = this.business;
        Optional optional = (Optional) obj;
        // Fragment transactions are only attempted while the fragment is resumed and not being
        // removed; otherwise the work is postponed below.
        if (inCallFragment2.isResumed() && !inCallFragment2.removing) {
            // An empty call id drops the result, and the root view is not made visible on this
            // path.
            if (TextUtils.isEmpty(inCallFragment2.primaryCallState.callId)) {
                LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
                e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$configLayoutForAtlas$16", 1173, "InCallFragment.java");
                e.q("Atlas layout - unique call id set to null before configure finished");
                return;
            }
            // The grid gets 1 when a business is present and 2 when it is not.
            inCallFragment2.contactGridManager = inCallFragment2.initContactGrid(true != optional.isPresent() ? 2 : 1);
            if (!optional.isPresent()) {
                LogBuilder e2 = (LogBuilder) InCallFragment2.LOGGER.atInfo();
                e2.X("com/android/incallui/incall/impl/InCallFragment", "lambda$configLayoutForAtlas$16", 1183, "InCallFragment.java");
                e2.q("Atlas layout - business not found");
                // Only an Atlas fragment already in the container is removed; if there is none,
                // nothing is committed.
                Fragment2 v = inCallFragment2.getChildFragmentManager().findFragmentById(2131427961);
                if (v != null) {
                    LogBuilder e3 = (LogBuilder) InCallFragment2.LOGGER.atInfo();
                    e3.X("com/android/incallui/incall/impl/InCallFragment", "lambda$configLayoutForAtlas$16", 1187, "InCallFragment.java");
                    e3.q("Atlas layout - removing Atlas UI");
                    FragmentTransaction b = inCallFragment2.getChildFragmentManager().beginTransaction();
                    b.remove(v);
                    b.commit();
                }
            } else {
                LogBuilder e4 = (LogBuilder) InCallFragment2.LOGGER.atInfo();
                e4.X("com/android/incallui/incall/impl/InCallFragment", "lambda$configLayoutForAtlas$16", 1191, "InCallFragment.java");
                e4.q("Atlas layout - business found; adding Atlas UI");
                FragmentTransaction b2 = inCallFragment2.getChildFragmentManager().beginTransaction();
                MessageBuilder n = AtlasBusinessInfo.DEFAULT_INSTANCE.n();
                BusinessCode businessCode = (BusinessCode) optional.get();
                if (n.c) {
                    n.l();
                    n.c = false;
                }
                AtlasBusinessInfo atlasBusinessInfo = (AtlasBusinessInfo) n.b;
                atlasBusinessInfo.businessCode = businessCode.code;
                // Each field set also sets its bit in bitField0: 1 for the business code, 8 for
                // the number, 2 for the call id and 4 for the connect time.
                int i = atlasBusinessInfo.bitField0 |= 1;
                CallState3 callState3 = inCallFragment2.primaryCallState;
                String str = callState3.number;
                // getClass() throws NullPointerException right away if the number or call id is
                // null, before the message is touched.
                str.getClass();
                atlasBusinessInfo.bitField0 = i | 8;
                atlasBusinessInfo.phoneNumber = str;
                String str2 = callState3.callId;
                str2.getClass();
                atlasBusinessInfo.bitField0 |= 2;
                atlasBusinessInfo.uniqueCallId = str2;
                long j = callState3.connectTimeMillis;
                atlasBusinessInfo.bitField0 |= 4;
                atlasBusinessInfo.connectTimeMillis = j;
                AtlasBusinessInfo atlasBusinessInfo2 = (AtlasBusinessInfo) n.build();
                // Uses the same container id that the not-found branch clears, so a later empty
                // result can remove this fragment.
                b2.add(2131427961, atlasLayout.createFragment(atlasBusinessInfo2));
                b2.commit();
                inCallFragment2.adjustButtonGridLayout(atlasLayout.getConfig().getButtonGridLayout());
                inCallFragment2.showOrHidePrideCallAnimation();
            }
            // 0 is View.VISIBLE; HideViewConsumer sets this same view to INVISIBLE.
            inCallFragment2.rootView.setVisibility(0);
            inCallFragment2.callButtonPresenter.onAtlasLayoutConfigured();
            inCallFragment2.deferredAtlasNumber = Optional.empty();
            return;
        }
        LogBuilder e5 = (LogBuilder) InCallFragment2.LOGGER.atInfo();
        e5.X("com/android/incallui/incall/impl/InCallFragment", "lambda$configLayoutForAtlas$16", 1164, "InCallFragment.java");
        e5.q("Atlas layout - defer config");
        // ofNullable keeps a null call id as an empty Optional.
        inCallFragment2.deferredAtlasNumber = Optional.ofNullable(inCallFragment2.primaryCallState.callId);
    }
}
