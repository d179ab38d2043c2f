/*
 * Each side view has a team name field and a score text that its add button raises by one. Save
 * opens a WarmDialog; on confirm it stores a GameDetailBean, posts the refresh event, then
 * finishes.
 */
package com.bravano.pandasport.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.GameDetailBean;
import com.bravano.pandasport.bean.MessageEvent;
import com.bravano.pandasport.bean.SportType;
import com.bravano.pandasport.utils.WarmDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Counts a game of the SportType given under "count_type" between two sides and saves it with a
 * slogan, telling the records tab to reload.
 */
public class CountScoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_score);
        // Without the count_type extra this is null, and the next line throws
        // NullPointerException.
        SportType type = (SportType) getIntent().getSerializableExtra("count_type");
        ((TextView) findViewById(R.id.title)).setText(type.getDisc());
        View left = findViewById(R.id.idLeft);
        View right = findViewById(R.id.idRight);
        initSide(left);
        initSide(right);

        findViewById(R.id.idSave).setOnClickListener(v -> {
            WarmDialog dialog = new WarmDialog(this).setContent("确定要保存本场计分");
            dialog.setConfirmListener(confirm -> {
                // Names and scores are read from the views at confirm time, not kept in fields;
                // type.ordinal() is the saved index, so ZQ saves 1.
                new GameDetailBean(dialog.getSlogan(), teamName(left), teamName(right), score(left), score(right),
                        String.valueOf(System.currentTimeMillis()), type.ordinal()).save();
                // Posted before finish; the records tab reloads on it, so the new game shows
                // without reopening that tab.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.REFRESH_RECORDS));
                finish();
            }).show();
        });
    }

    private void initSide(View side) {
        TextView scoreNum = side.findViewById(R.id.id_score_num);
        // The current number is read back from the view on each tap, so two taps from 0 show 2.
        side.findViewById(R.id.id_add_score).setOnClickListener(v -> scoreNum.setText(score(side) + 1 + ""));
    }

    private static String teamName(View side) {
        return ((TextView) side.findViewById(R.id.id_team_name)).getText().toString();
    }

    private static int score(View side) {
        // Throws NumberFormatException if the score text is not a whole number.
        return Integer.parseInt(((TextView) side.findViewById(R.id.id_score_num)).getText().toString());
    }
}
