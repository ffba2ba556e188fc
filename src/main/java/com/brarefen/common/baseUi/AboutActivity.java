/*
 * Shows the About screen: a title bar whose back button closes the screen, and the version name
 * that AppUtils reads from the installed package, shown after a V prefix.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.lhzgytd.adguored.R;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + AppUtils.getAppVersionName());
    }
}
