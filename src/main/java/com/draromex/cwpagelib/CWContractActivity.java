/*
 * Shows one of two texts from string resources, chosen by a boolean extra. startPrivacyPolicy
 * passes true for the privacy policy and startUserAgreement passes false for the user agreement,
 * and the title and body both follow the same flag.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;

/**
 * Shows the user agreement or the privacy policy.
 */
public class CWContractActivity extends BaseActivity {
    /**
     * The intent key for the flag; start and onCreate must use the same name.
     */
    private static final String EXTRA_PRIVACY = "privacy";

    public static void startUserAgreement(Context context) {
        start(context, false);
    }

    public static void startPrivacyPolicy(Context context) {
        start(context, true);
    }

    private static void start(Context context, boolean privacy) {
        Intent starter = new Intent(context, CWContractActivity.class);
        starter.putExtra(EXTRA_PRIVACY, privacy);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_contract_activity);
        // A missing extra defaults to false, so a plain start shows the user agreement.
        boolean privacy = getIntent().getBooleanExtra(EXTRA_PRIVACY, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setStatusBarPadding(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle(privacy ? R.string.privacy_policy : R.string.user_agreement);
        TextView content = findViewById(R.id.tv_content);
        content.setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }
}
