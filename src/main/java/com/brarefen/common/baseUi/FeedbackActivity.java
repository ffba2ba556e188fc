/*
 * Takes typed feedback and hands it to whatever app the user picks from the system share chooser,
 * with the app name in the subject, then closes the screen.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.ToastUtils;
import com.lhzgytd.adguored.R;

/**
 * 意见反馈：用户写下的内容交给用户选择的邮件或聊天应用发出
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so it gets the toast and the
            // screen stays open.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(intent, "意见反馈"));
            // The screen closes as soon as the chooser starts, so backing out of the chosen app
            // does not return here.
            finish();
        });
    }
}
