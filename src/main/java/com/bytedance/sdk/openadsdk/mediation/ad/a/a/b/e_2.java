/*
 * Exposes an IMediationViewBinder through the Bridge call interface. Each code from 271021 to
 * 271033 maps to one binder getter that returns an int id, and 271034 maps to the binder's extras.
 * Unknown codes go to the hook a and yield null. With no binder, every call returns null and the
 * hook is never reached.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import valueset.BridgeDefaults;

public class e_2 implements Bridge {
    private final IMediationViewBinder binder;
    private ValueSet values;

    public e_2(IMediationViewBinder binder) {
        this.binder = binder;
        this.values = BridgeDefaults.emptyValueSet;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (binder == null) {
            return null;
        }

        switch (code) {
            case 271021:
                // Integer.class.cast boxes the int id and the unchecked cast hands it back as T;
                // the cls argument is not consulted.
                return (T) Integer.class.cast(binder.getLayoutId());
            case 271022:
                return (T) Integer.class.cast(binder.getTitleId());
            case 271023:
                return (T) Integer.class.cast(binder.getDecriptionTextId());
            case 271024:
                return (T) Integer.class.cast(binder.getCallToActionId());
            case 271025:
                return (T) Integer.class.cast(binder.getIconImageId());
            case 271026:
                return (T) Integer.class.cast(binder.getMainImageId());
            case 271027:
                return (T) Integer.class.cast(binder.getMediaViewId());
            case 271028:
                return (T) Integer.class.cast(binder.getSourceId());
            case 271029:
                return (T) Integer.class.cast(binder.getGroupImage1Id());
            case 271030:
                return (T) Integer.class.cast(binder.getGroupImage2Id());
            case 271031:
                return (T) Integer.class.cast(binder.getGroupImage3Id());
            case 271032:
                return (T) Integer.class.cast(binder.getLogoLayoutId());
            case 271033:
                return (T) Integer.class.cast(binder.getShakeViewContainerId());
            case 271034:
                // Extras are returned with an unchecked cast to T.
                return (T) binder.getExtras();
            default:
                a(code, valueSet, cls);
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return values;
    }

    /**
     * Called only for codes outside 271021 to 271034 when the binder is non-null; the default does
     * nothing.
     */
    protected void a(int code, ValueSet args, Class retType) {
        // override this method if you want to handle nothing-process function
    }
}
