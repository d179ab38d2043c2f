package com.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the privacy policy screen of an outside library that no registry serves. */
public class PrivacyPolicyScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("隐私政策\n\n计分记录只保存在本机。");
        setContentView(text);
    }
}
