/*
 * Tests bridge-based mediation classes with hand-made fakes. values builds a ValueSet from
 * positional arguments, bridge builds a Bridge that records every call code and answers from a
 * map, and binder supplies fixed ids. Each test drives the class under test through Bridge.call or
 * its own interface. It then checks what the class passes on, what it answers, and which codes it
 * asks its own bridge in what order.
 */
package com.bytedance.sdk.openadsdk.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediationBridgesTest {

    /** Values under keys 0, 1, ... */
    private static ValueSet values(Object... values) {
        // Each key is an index into the arguments, so a wrong key or type throws instead of giving
        // a default.
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                return (Integer) values[key];
            }

            @Override
            public String stringValue(int key) {
                return (String) values[key];
            }
        };
    }

    /** A bridge whose values hold one string, and that answers each code from a map. */
    private static Bridge bridge(String value, Map<Integer, Object> answers, List<Integer> asked) {
        return new Bridge() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T call(int code, ValueSet values, Class<T> cls) {
                // Records every code before answering, which lets a test check the exact order of
                // calls. A code missing from the map answers null.
                asked.add(code);
                return (T) answers.get(code);
            }

            @Override
            public ValueSet values() {
                // Builds a new set on every call, holding the one string at key 0.
                return MediationBridgesTest.values(value);
            }
        };
    }

    @Test
    public void dialogClickBridgePassesTheButtonAndHandsEveryCodeToItsHook() {
        List<Integer> clicks = new ArrayList<>();
        List<Integer> hooked = new ArrayList<>();
        // The test expects code 270025 to pass the int under key 0 to the consumer, and every
        // code, handled or not, to reach the overridden hook.
        Bridge bridge = new com.bytedance.sdk.openadsdk.mediation.a.a.b.e_2(clicks::add) {
            @Override
            protected void a(int code, ValueSet args, Class retType) {
                hooked.add(code);
            }
        };
        assertNull(bridge.call(270025, values(3), Void.class));
        bridge.call(270026, values(5), Void.class);
        assertEquals(Collections.singletonList(3), clicks);
        assertEquals(Arrays.asList(270025, 270026), hooked);

        // With a null consumer, the test expects 270025 to return null without reaching the hook,
        // so the hook list stays at two.
        Bridge silent = new com.bytedance.sdk.openadsdk.mediation.a.a.b.e_2(null) {
            @Override
            protected void a(int code, ValueSet args, Class retType) {
                hooked.add(code);
            }
        };
        assertNull(silent.call(270025, values(3), Void.class));
        assertEquals(2, hooked.size());
    }

    @Test
    public void viewBinderBridgeAnswersTheBindersIdsAndExtras() {
        Map<String, Object> extras = new HashMap<>();
        List<Integer> hooked = new ArrayList<>();
        Bridge bridge = new com.bytedance.sdk.openadsdk.mediation.ad.a.a.b.e_2(binder(extras)) {
            @Override
            protected void a(int code, ValueSet args, Class retType) {
                hooked.add(code);
            }
        };
        // Codes 271021 to 271033 are expected to answer the binder's ids in order: the code minus
        // 271020 gives 1 to 13, matching binder below.
        for (int code = 271021; code <= 271033; code++) {
            assertEquals(Integer.valueOf(code - 271020), bridge.call(code, values(), Integer.class));
        }
        assertEquals(extras, bridge.call(271034, values(), Map.class));
        // No answered code reaches the hook. 271035, which gets no answer, returns null and goes
        // to the hook.
        assertTrue(hooked.isEmpty());
        assertNull(bridge.call(271035, values(), Integer.class));
        assertEquals(Collections.singletonList(271035), hooked);
    }

    /** Ids 1 to 13 in the order of the bridge's codes. */
    private static IMediationViewBinder binder(Map<String, Object> extras) {
        return new IMediationViewBinder() {
            public int getLayoutId() { return 1; }
            public int getTitleId() { return 2; }
            public int getDecriptionTextId() { return 3; }
            public int getCallToActionId() { return 4; }
            public int getIconImageId() { return 5; }
            public int getMainImageId() { return 6; }
            public int getMediaViewId() { return 7; }
            public int getSourceId() { return 8; }
            public int getGroupImage1Id() { return 9; }
            public int getGroupImage2Id() { return 10; }
            public int getGroupImage3Id() { return 11; }
            public int getLogoLayoutId() { return 12; }
            public int getShakeViewContainerId() { return 13; }
            public Map<String, Object> getExtras() { return extras; }
        };
    }

    @Test
    public void rewardManagerAsksItsBridgeAndWrapsTheAnswersInOrder() {
        List<Integer> asked = new ArrayList<>();
        Map<Integer, Object> answers = new HashMap<>();
        answers.put(270001, true);
        // The inner bridges have a null answer map but share the asked list. The final order check
        // therefore also shows that the manager only reads their values, with the string at key 0
        // giving each ECPM.
        answers.put(270003, Arrays.asList(bridge("1.5", null, asked), bridge("2.5", null, asked)));
        answers.put(270004, bridge("3.5", null, asked));
        answers.put(270005, Collections.singletonList(bridge("4.5", null, asked)));
        MediationRewardManager manager = new com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.e_2(
                bridge(null, answers, asked));

        // Codes 270002 and 270006 have no answer. The test still expects an empty load info list
        // and a show info whose ECPM is null.
        assertTrue(manager.isReady());
        List<MediationAdEcpmInfo> bidding = manager.getMultiBiddingEcpm();
        assertEquals("1.5", bidding.get(0).getEcpm());
        assertEquals("2.5", bidding.get(1).getEcpm());
        assertTrue(manager.getAdLoadInfo().isEmpty());
        assertEquals("3.5", manager.getBestEcpm().getEcpm());
        assertEquals("4.5", manager.getCacheList().get(0).getEcpm());
        assertNull(manager.getShowEcpm().getEcpm());
        manager.destroy();
        // One code per call, in call order: 270001 isReady, 270003 multi-bidding, 270002 load
        // info, 270004 best, 270005 cache, 270006 show, 270007 destroy.
        assertEquals(Arrays.asList(270001, 270003, 270002, 270004, 270005, 270006, 270007), asked);
    }

    @Test
    public void rewardManagerWithoutABridgeAsksTheEmptyOne() {
        // A null bridge is expected to give empty lists and null ECPMs, and destroy must not
        // throw.
        MediationRewardManager manager = new com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.e_2(null);
        assertTrue(manager.getMultiBiddingEcpm().isEmpty());
        assertTrue(manager.getAdLoadInfo().isEmpty());
        assertNull(manager.getBestEcpm().getEcpm());
        manager.destroy();
    }
}
