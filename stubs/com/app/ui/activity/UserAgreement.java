package com.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the user agreement screen of an outside library that no registry serves. */
public class UserAgreement extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("用户协议\n\n使用本应用即表示同意本协议。");
        setContentView(text);
    }
}
