package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the ad SDK's listener of a mediation app dialog's buttons.
 */
public interface MediationAppDialogClickListener {
    void onButtonClick(int type);
}
