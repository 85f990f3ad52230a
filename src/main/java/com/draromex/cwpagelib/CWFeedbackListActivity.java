/*
 * Lists feedback entries from the backend and sends new ones. Both the first load and a send end
 * in request: send posts the text, then uses flatMap to fetch the list again, so the list is
 * always refreshed from the server. Each request shows the loading dialog and registers its
 * disposable so onDestroy cancels it. On a response it replaces the adapter's items with the data
 * array. Items stay as raw JSON objects, and the adapter reads their content and time fields.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.RetrofitClient;

/**
 * The feedback this app has sent, newest first as the backend lists it, and a field to send more.
 */
public class CWFeedbackListActivity extends BaseActivity {
    /**
     * Holds JsonObject items, replaced as a whole on each response.
     */
    private LAdapter adapter;
    private EditText content;
    private ApiService api;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CWFeedbackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_feedback_list_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setStatusBarPadding(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle("意见反馈");
        // Uses the two-line system layout: text1 gets content and text2 gets time, so both fields
        // must be present as strings.
        adapter = new LAdapter(android.R.layout.simple_list_item_2) {
            @Override
            public void convert(View view, Object data, int position) {
                JsonObject item = (JsonObject) data;
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.get("content").getAsString());
                ((TextView) view.findViewById(android.R.id.text2)).setText(item.get("time").getAsString());
            }
        };
        RecyclerView list = findViewById(R.id.rv_feedback);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        content = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        // Created once here and reused by send.
        api = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        request(api.getFeedback());
    }

    private void send() {
        String text = content.getText().toString().trim();
        // Text that is empty after trimming, for example only spaces, is rejected before any
        // request is made.
        if (TextUtils.isEmpty(text)) {
            toast("请输入反馈内容！");
            return;
        }
        // The field is cleared before the request finishes, so the typed text is gone even if the
        // send fails.
        content.setText("");
        // The list is fetched only after the send answers. The send's code is not checked, so the
        // reload runs whatever that answer was.
        request(api.sendFeedback(text).flatMap(response -> api.getFeedback()));
    }

    /**
     * Runs a request that answers with the feedback list, and shows the list.
     */
    private void request(Observable<JsonObject> listRequest) {
        listRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that clearing in onDestroy cancels a request that is still
                        // running.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        hideLoading();
                        // A non-200 code leaves this list empty, which clears the rows already
                        // shown.
                        List<Object> items = new ArrayList<>();
                        if (response.get("code").getAsInt() == 200) {
                            JsonArray data = response.get("data").getAsJsonArray();
                            for (int i = 0; i < data.size(); i++) {
                                items.add(data.get(i));
                            }
                        }
                        adapter.setList(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list keeps its previous items.
                        hideLoading();
                        toast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
