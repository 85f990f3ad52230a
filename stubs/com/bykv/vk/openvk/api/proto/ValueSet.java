package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's bridge arguments: values by int key.
 */
public interface ValueSet {
    int intValue(int key);

    String stringValue(int key);
}
