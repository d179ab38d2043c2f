package com.bravano.pandasport.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bravano.pandasport.R;

/** Shows a news item: the "title" extra in the top bar and the "detail" extra below it. */
public class DynamicDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent extra gives null, which TextView shows as empty text.
        setContentView(R.layout.activity_dynamic_detail);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.txtDetail)).setText(getIntent().getStringExtra("detail"));
    }
}
