package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

/**
 * Stand-in for the ad SDK's reward ad manager.
 */
public interface MediationRewardManager {
    boolean isReady();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();

    List<MediationAdLoadInfo> getAdLoadInfo();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getCacheList();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
