package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for the ad SDK's bridge protocol: a call by code with arguments, and the bridge's own
 * values.
 */
public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> cls);

    ValueSet values();
}
