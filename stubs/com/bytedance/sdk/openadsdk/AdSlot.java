package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request: the code id of the place and the size of the ad in
 * pixels (0 fills its container).
 */
public class AdSlot {
    final String codeId;
    final int width;
    final int height;

    public AdSlot(String codeId, int width, int height) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }
}
