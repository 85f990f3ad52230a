/*
 * Exposes the ad network name of a mediated load by reading the string at key 0 of the wrapped
 * bridge's values on every getAdnName call, without keeping a copy.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import valueset.BridgeDefaults;

/**
 * The load information that a Bridge holds: the ad network name under key 0.
 */
public class b_2 implements MediationAdLoadInfo {
    private final Bridge bridge;

    public b_2(Bridge bridge) {
        // A null bridge is replaced by BridgeDefaults.emptyBridge, whose values are empty.
        this.bridge = bridge != null ? bridge : BridgeDefaults.emptyBridge;
    }

    @Override
    public String getAdnName() {
        return bridge.values().stringValue(0);
    }
}
