package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import valueset.BridgeDefaults;

/**
 * Serves the view ids of an IMediationViewBinder through Bridge calls, one code per getter.
 */
public class e_2 implements Bridge {
    private final IMediationViewBinder b;
    private ValueSet a;

    public e_2(IMediationViewBinder binder) {
        this.b = binder;
        this.a = BridgeDefaults.emptyValueSet;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no binder every code returns null and the hook a is never reached.
        if (b == null) {
            return null;
        }

        // Codes 271021 to 271033 each return one binder id boxed as Integer, whatever cls was
        // requested.
        switch (i) {
            case 271021:
                return (T) Integer.class.cast(b.getLayoutId());
            case 271022:
                return (T) Integer.class.cast(b.getTitleId());
            case 271023:
                return (T) Integer.class.cast(b.getDecriptionTextId());
            case 271024:
                return (T) Integer.class.cast(b.getCallToActionId());
            case 271025:
                return (T) Integer.class.cast(b.getIconImageId());
            case 271026:
                return (T) Integer.class.cast(b.getMainImageId());
            case 271027:
                return (T) Integer.class.cast(b.getMediaViewId());
            case 271028:
                return (T) Integer.class.cast(b.getSourceId());
            case 271029:
                return (T) Integer.class.cast(b.getGroupImage1Id());
            case 271030:
                return (T) Integer.class.cast(b.getGroupImage2Id());
            case 271031:
                return (T) Integer.class.cast(b.getGroupImage3Id());
            case 271032:
                return (T) Integer.class.cast(b.getLogoLayoutId());
            case 271033:
                return (T) Integer.class.cast(b.getShakeViewContainerId());
            // 271034 returns the extras object unconverted.
            case 271034:
                return (T) b.getExtras();
            // Only unknown codes reach the hook, and they always return null.
            default:
                a(i, valueSet, cls);
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return a;
    }

    protected void a(int code, ValueSet args, Class retType) {
        // override this method if you want to handle nothing-process function
    }
}
