/*
 * Implements MediationRewardManager by turning each method into one call on a wrapped Bridge. Each
 * call uses a code from 270001 to 270007 and an argument set from BridgeDefaults.create(0). List
 * results come back as lists of Bridge objects, and each one is wrapped in a_2 for ecpm entries or
 * b_2 for load entries. Single results are wrapped in a_2 directly, and the class keeps no state
 * besides the bridge.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;

import valueset.BridgeDefaults;

public class e_2 implements MediationRewardManager {

    /**
     * Target of every call, and never null after construction.
     */
    private final Bridge bridge;

    public e_2(Bridge bridge) {
        // A null bridge is replaced by BridgeDefaults.emptyBridge, so no method checks it for null.
        this.bridge = bridge != null ? bridge : BridgeDefaults.emptyBridge;
    }

    /**
     * @return 是否可以显示广告
     */
    @Override
    public boolean isReady() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        // The result of call is unboxed to the primitive boolean returned.
        return bridge.call(270001, mb.build(), boolean.class);

    }

    /**
     * 获取所有的ecpm信息
     *
     * @return ecpm数组信息
     */
    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        List<Bridge> bridges = bridge.call(270003, mb.build(), List.class);
        // A null list is treated as empty, so the method returns an empty list instead of null.
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        // Each returned bridge becomes one a_2 in the same order; three bridges give a three-entry
        // list.
        List<MediationAdEcpmInfo> ecpms = new ArrayList<>();
        for (Bridge b : bridges) {
            ecpms.add(new a_2(b));
        }
        return ecpms;
    }

    /**
     * 获取所有的聚合信息
     *
     * @return load数组信息
     */
    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        List<Bridge> bridges = bridge.call(270002, mb.build(), List.class);
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> infos = new ArrayList<>();
        for (Bridge b : bridges) {
            // Load entries use b_2 instead of a_2, with the same null-to-empty handling as the
            // ecpm lists.
            infos.add(new b_2(b));
        }
        return infos;
    }

    /**
     * 获取最佳的价格信息
     *
     * @return 最佳价格信息
     */
    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        // The local name shadows the field, so this.bridge is needed to reach the wrapped bridge;
        // whatever call returns is wrapped in a_2 as is.
        Bridge bridge = this.bridge.call(270004, mb.build(), Bridge.class);
        return new a_2(bridge);
    }

    /**
     * 获取缓存的价格
     *
     * @return 获取缓存的价格列表
     */
    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        List<Bridge> bridges = bridge.call(270005, mb.build(), List.class);
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> ecpms = new ArrayList<>();
        for (Bridge b : bridges) {
            ecpms.add(new a_2(b));
        }
        return ecpms;
    }

    /**
     * 获取显示的价格
     *
     * @return 获取显示的价格信息
     */
    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        Bridge bridge = this.bridge.call(270006, mb.build(), Bridge.class);
        return new a_2(bridge);
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        BridgeDefaults mb = BridgeDefaults.create(0);
        // Void.class is passed because no result is read.
        bridge.call(270007, mb.build(), Void.class);
    }
}
