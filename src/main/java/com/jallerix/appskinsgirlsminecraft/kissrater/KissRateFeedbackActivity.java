/*
 * Two-button screen: one opens the store listing for this app's package and reports the rating
 * back, the other just closes.
 */
package com.jallerix.appskinsgirlsminecraft.kissrater;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseActivity;

/**
 * Rating screen opened from the settings: rating opens the app's store page and answers 999,
 * which MainActivity keeps as the time of the rating.
 */
public class KissRateFeedbackActivity extends BaseActivity {

    public static final int RESULT_RATED = 999;

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.btn_kiss_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name comes from getPackageName, so the listing opened matches the
                // installed app.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                // The result has to be set before finish for the caller to receive it; the
                // no-thanks path sets none, so the caller gets RESULT_CANCELED.
                setResult(RESULT_RATED);
                finish();
            }
        });
        findViewById(R.id.btn_kiss_no_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kiss_rate_feedback;
    }
}
