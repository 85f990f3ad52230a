/*
 * Adapts a MediationAppDialogClickListener to the Bridge call interface. Without a listener, call
 * does nothing. For code 270025 it passes the int at index 0 of the value set to onButtonClick.
 * Every call made with a listener then goes to the overridable hook a.
 */
package com.bytedance.sdk.openadsdk.mediation.a.a.b;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import valueset.BridgeDefaults;

public class e_2 implements Bridge {
    private final MediationAppDialogClickListener listener;
    private ValueSet values;

    public e_2(MediationAppDialogClickListener listener) {
        this.listener = listener;
        this.values = BridgeDefaults.emptyValueSet;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        if (listener == null) {
            return null;
        }
        if (code == 270025) {
            int type = valueSet.intValue(0);
            listener.onButtonClick(type);
        }
        a(code, valueSet, cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    /**
     * Empty hook, run after every call made with a non-null listener, including 270025.
     */
    protected void a(int code, ValueSet args, Class retType) {
        // override this method if you want to handle nothing-process function
    }

}
