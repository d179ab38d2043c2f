/*
 * Builds the tab bar in code, with one equal-width TextView per fragment. Every fragment is added
 * to idContainer in a single transaction, and then tab 0 is shown; selectTab recolours the labels
 * and shows one fragment while hiding the other three.
 */
package com.bravano.pandasport.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bravano.pandasport.R;
import com.bravano.pandasport.ui.fragment.MainFragment;
import com.bravano.pandasport.ui.fragment.MineFragment;
import com.bravano.pandasport.ui.fragment.RecordFragment;
import com.bravano.pandasport.ui.fragment.SJBFragment;

/**
 * Holds the four tabs; all are added once and switched by show and hide, so each keeps its state
 * and RecordFragment stays registered for its events.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Index order is shared with the names and tabs arrays: 0 home, 1 World Cup news, 2 records, 3
     * mine. The tests open tabs by these indexes.
     */
    private final Fragment[] fragments = {MainFragment.newInstance(), SJBFragment.newInstance(), RecordFragment.newInstance(), MineFragment.newInstance()};
    /**
     * Same length as fragments, so the tab at i always controls fragments[i].
     */
    private final TextView[] tabs = new TextView[fragments.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] names = {"首页", "世界杯资讯", getString(R.string.string_record), getString(R.string.string_mine)};
        LinearLayout tabBar = findViewById(R.id.idTabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(names[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(v -> selectTab(index));
            // A width of 0 with weight 1 splits the bar into four equal cells.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            transaction.add(R.id.idContainer, fragments[i]);
        }
        // commitNow runs the adds before selectTab starts its own transaction, so each fragment is
        // already in the manager when it is shown or hidden.
        transaction.commitNow();
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Every label is recoloured on each call, so the previous selection turns grey without
            // being tracked.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#3367d6" : "#757575"));
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Synchronous, so right after a tab's performClick exactly one fragment is not hidden; the
        // tests rely on this.
        transaction.commitNow();
    }
}
