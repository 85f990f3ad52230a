/*
 * Shows the kana chart for one category (清音, 浊音 or 拗音) as a five-column grid. Each cell shows
 * hiragana over katakana, with the romaji below. loadWushi reads and parses the bundled JSON
 * asset, then replaces the adapter's list with the entries at index selectedTab. A tab change
 * updates that index and reloads. Tapping a cell opens a WushiDialog for that entry.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beldetec.wsytx.R;
import com.beldetec.wsytx.databinding.WushiActivityBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draromex.education.data.WushiData;
import com.draromex.education.dialog.WushiDialog;
import com.draromex.utillib.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

/**
 * 五十音图
 */
public class WushiActivity extends BaseActivity {
    private WushiActivityBinding binding;
    private BaseQuickAdapter<WushiData, BaseViewHolder> adapter;
    /**
     * Index into the top-level array of draromex/wushi.json. Tabs 清音, 浊音, 拗音 map to elements 0, 1
     * and 2. The default 0 matches the first load.
     */
    private int selectedTab;

    /**
     * Each call reads and parses the whole file again. There is no cache.
     */
    private void loadWushi() {
        String name = "draromex/wushi.json";
        String value = AppUtils.readAsset(this, name);
        JsonElement jsonElement = new JsonParser().parse(value);
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        // Needs at least selectedTab + 1 top-level elements in the file, or this throws.
        JsonObject subItem = jsonArray.get(selectedTab).getAsJsonObject();
        JsonArray data = subItem.get("data").getAsJsonArray();
        List<WushiData> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            WushiData wushiData = new WushiData();
            // ping, pian and yin must exist in each entry. The picture names are copied only when
            // present and stay unset otherwise.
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
        // Replaces the list, so only the chosen category is shown. The adapter must already exist,
        // so onCreate calls this after building it.
        adapter.setList(items);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current list, so the entry matches the tab on screen.
        WushiData data = this.adapter.getItem(position);

        // A new dialog is created on every tap.
        WushiDialog wushiDialog = new WushiDialog(this);
        wushiDialog.showData(data);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WushiActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WushiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // 初始化分类
        binding.typeTabs.addTab(binding.typeTabs.newTab().setText("清音"));
        binding.typeTabs.addTab(binding.typeTabs.newTab().setText("浊音"));
        binding.typeTabs.addTab(binding.typeTabs.newTab().setText("拗音"));
        // Registered after the tabs are added, so the first category is loaded by the direct call
        // at the end of onCreate.
        binding.typeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        (adapter = new BaseQuickAdapter<WushiData, BaseViewHolder>(R.layout.wushi_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WushiData item) {
                // Hiragana and katakana share one view on two lines.
                helper.setText(R.id.tv_title, item.ping + "\n" + item.pian);
                helper.setText(R.id.tv_yin, item.yin);
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // 初始化列表
        binding.recyclerView.setAdapter(adapter);
        // Five columns per row of the chart.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        loadWushi();
    }

    @Override
    protected void onDestroy() {
        // Drops the tab listener, which holds this activity, before destruction.
        binding.typeTabs.clearOnTabSelectedListeners();
        super.onDestroy();
    }
}
