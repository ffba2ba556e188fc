/*
 * Shows one of two legal pages chosen by the type extra: a web page in the WebView, or agreement
 * text built from a string resource; only the view for the chosen page is made visible.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzgytd.adguored.R;

/**
 * 隐私政策（app_privacy 地址的页面，带上渠道）或用户协议（带公司名和应用名的协议文字），由 type 决定
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_or_agreement);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_title);
        Intent intent = getIntent();
        // Calling equals on the constant's name means a missing type extra does not throw; any
        // value other than privacy, including none, shows the agreement.
        if (PRIVACY.privacy.name().equals(intent.getStringExtra("type"))) {
            title.setText("隐私政策");
            WebView webView = findViewById(R.id.web_view);
            webView.setVisibility(View.VISIBLE);
            // The app_privacy extra gives the page address, and channelType is appended to it as
            // the channel query parameter before loading.
            webView.loadUrl(Uri.parse(intent.getStringExtra("app_privacy")).buildUpon()
                    .appendQueryParameter("channel", intent.getStringExtra("channelType")).toString());
        } else {
            title.setText("用户协议");
            TextView content = findViewById(R.id.tv_content);
            content.setVisibility(View.VISIBLE);
            // The company name and app name extras fill the two format arguments of the
            // user_agreement string, in that order.
            content.setText(getString(R.string.user_agreement,
                    intent.getStringExtra("replayCompanyName"), intent.getStringExtra("replayAppName")));
        }
    }
}
