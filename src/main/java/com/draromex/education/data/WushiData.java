/*
 * Reads a JSON asset whose top-level array holds groups, each with a data array, and flattens the
 * entries of all groups into one list of value holders in file order.
 */
package com.draromex.education.data;

import android.content.Context;

import util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WushiData implements Serializable {

    public String ping;
    public String pian;
    public String yin;
    public String pingpic;
    public String pianpic;

    /**
     * 初始化数据
     *
     * @param context Context
     * @return List
     */
    public static List<WushiData> createData(Context context) {
        List<WushiData> list = new ArrayList<>();
        String json = AppUtils.readAsset(context, "draromex/wushi.json");
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        // Two groups of 5 and 3 entries give a list of 8, with the first group's entries first.
        for (int position = 0; position < jsonArray.size(); position++) {
            JsonObject object = jsonArray.get(position).getAsJsonObject();
            JsonArray array = object.get("data").getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonObject data = array.get(i).getAsJsonObject();
                WushiData wushiData = new WushiData();
                wushiData.ping = data.get("ping").getAsString();
                wushiData.pian = data.get("pian").getAsString();
                wushiData.yin = data.get("yin").getAsString();
                // ping, pian and yin are read unconditionally, while the picture keys are optional
                // and leave their fields null when absent, which WushiDialog takes as a cue to
                // show text instead.
                if (data.has("pingpic")) {
                    wushiData.pingpic = data.get("pingpic").getAsString();
                }
                if (data.has("pianpic")) {
                    wushiData.pianpic = data.get("pianpic").getAsString();
                }
                list.add(wushiData);
            }
        }
        return list;
    }

}
