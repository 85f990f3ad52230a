package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ad SDK's price information of an ad.
 */
public interface MediationAdEcpmInfo {
    String getEcpm();
}
