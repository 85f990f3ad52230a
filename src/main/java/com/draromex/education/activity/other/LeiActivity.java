/*
 * Lists the kana of one category (清音, 浊音 or 拗音), each with hiragana, katakana and romaji, in a
 * vertical list. The category comes from the selected tab. loadWushi reads and parses the bundled
 * JSON asset, then replaces the adapter's list with the entries at index selectedTab. Each item's
 * start button opens LearnActivity on that item's hiragana. The tab listener is removed in
 * onDestroy.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beldetec.wsytx.R;
import com.beldetec.wsytx.databinding.LeiActivityBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draromex.education.data.WushiData;
import com.draromex.utillib.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

public class LeiActivity extends BaseActivity {
    private LeiActivityBinding binding;
    private BaseQuickAdapter<WushiData, BaseViewHolder> adapter;
    /**
     * Index into the top-level array of draromex/wushi.json. Tabs 清音, 浊音, 拗音 map to elements 0, 1
     * and 2. The default 0 matches the first load.
     */
    private int selectedTab;

    /**
     * The asset is read and parsed again on every call. Nothing is cached between tab switches.
     */
    private void loadWushi() {
        String name = "draromex/wushi.json";
        String value = AppUtils.readAsset(this, name);
        JsonElement jsonElement = new JsonParser().parse(value);
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        // The index must be below the array's length. With the three tabs, that means the file
        // needs at least three top-level elements.
        JsonObject subItem = jsonArray.get(selectedTab).getAsJsonObject();
        JsonArray data = subItem.get("data").getAsJsonArray();
        List<WushiData> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            WushiData wushiData = new WushiData();
            // ping, pian and yin are required: a missing key here causes an exception. The two
            // picture fields are optional and are left unset when absent.
            wushiData.ping = item.get("ping").getAsString();
            wushiData.pian = item.get("pian").getAsString();
            wushiData.yin = item.get("yin").getAsString();
            if (item.has("pingpic")) {
                wushiData.pingpic = item.get("pingpic").getAsString();
            }
            if (item.has("pianpic")) {
                wushiData.pianpic = item.get("pianpic").getAsString();
            }
            items.add(wushiData);
        }
        // Replaces the whole list, so switching tabs never mixes entries from two categories. The
        // adapter must already exist, which is why onCreate calls this last.
        adapter.setList(items);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's own current list is read, not the unused parameter, so the entry comes
        // from the tab now shown.
        WushiData data = this.adapter.getItem(position);
        LearnActivity.start(this, data.ping);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LeiActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LeiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // 初始化分类
        binding.tlType.addTab(binding.tlType.newTab().setText("清音"));
        binding.tlType.addTab(binding.tlType.newTab().setText("浊音"));
        binding.tlType.addTab(binding.tlType.newTab().setText("拗音"));
        // The listener is attached after the tabs are added, so the first tab's data comes from
        // the direct loadWushi call at the end of onCreate.
        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                loadWushi();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        (adapter = new BaseQuickAdapter<WushiData, BaseViewHolder>(R.layout.lei_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WushiData item) {
                helper.setText(R.id.tv_ping, item.ping);
                helper.setText(R.id.tv_pian, item.pian);
                helper.setText(R.id.tv_yin, "罗马音：" + item.yin);
            }
        }).addChildClickViewIds(R.id.tv_start);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        // 初始化列表
        binding.rvLei.setAdapter(adapter);
        binding.rvLei.setLayoutManager(new LinearLayoutManager(this));
        int spacing = AppUtils.dp2px(this, 10);
        binding.rvLei.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first row gets 10 dp above and below, and every other row only below. Each
                // gap, including the top edge, is therefore 10 dp.
                if (position == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });

        loadWushi();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener, which holds this activity, before the activity is destroyed.
        binding.tlType.clearOnTabSelectedListeners();
        super.onDestroy();
    }
}
