/*
 * Exposes a mediated ad's eCPM by reading the string at key 0 of the wrapped bridge's values on
 * every getEcpm call, without keeping a copy.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import valueset.BridgeDefaults;

/**
 * The price information that a Bridge holds: its value under key 0.
 */
public class a_2 implements MediationAdEcpmInfo {
    private final Bridge bridge;

    public a_2(Bridge bridge) {
        // A null bridge is replaced by BridgeDefaults.emptyBridge, whose values are empty.
        this.bridge = bridge != null ? bridge : BridgeDefaults.emptyBridge;
    }

    @Override
    public String getEcpm() {
        return bridge.values().stringValue(0);
    }
}
