package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ad SDK's load information of an ad network.
 */
public interface MediationAdLoadInfo {
    String getAdnName();
}
