/*
 * Lists the GameDetailBean rows stored with LitePal in a RecyclerView, in the reverse of the order
 * LitePal.findAll returns them. fetchRecordList is the single reload path. It runs once at setup,
 * on a swipe refresh, on a REFRESH_RECORDS event and after the top-bar delete dialog wipes the
 * table. The list field is handed to the adapter once, so every reload edits it in place instead
 * of replacing it.
 */
package com.bravano.pandasport.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.GameDetailBean;
import com.bravano.pandasport.bean.MessageEvent;
import com.bravano.pandasport.databinding.FragmentRecordBinding;
import com.bravano.pandasport.ui.adapter.RecordAdapter;
import com.bravano.pandasport.utils.WarmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class RecordFragment extends BaseFragment<FragmentRecordBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter holds this same instance, so assigning a new list here would leave the adapter
     * showing stale rows.
     */
    private List<GameDetailBean> list = new ArrayList<>();

    private RecordAdapter adapter;

    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void fragmentInit() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setRefreshing(false);
        //加载圈颜色
        binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        // The top bar's right icon becomes a delete button here; its click listener is attached
        // only after the first load below.
        binding.idTopNavigation.idIvRightOperte.setVisibility(View.VISIBLE);
        binding.idTopNavigation.idIvRightOperte.setImageResource(R.drawable.delete);
        binding.idTopNavigation.idIvRightOperte.setEnabled(true);
        binding.idTopNavigation.idIvRightOperte.setClickable(true);
        adapter = new RecordAdapter(mContext, list);
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.idRecycler.setAdapter(adapter);

        // Must run after the adapter is created above, since fetchRecordList ends with
        // adapter.notifyDataSetChanged().
        fetchRecordList();

        binding.idTopNavigation.idIvRightOperte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Records are removed only from the confirm listener, so dismissing the dialog
                // keeps them all.
                new WarmDialog(getActivity()).setContent("确定要删除所有计分").hideEditSlogan().setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clear();
                    }
                }).show();
            }
        });

    }

    @Override
    public String getTopCenterText() {
        return getResString(R.string.string_record);
    }

    private void fetchRecordList() {
        // Reads the whole table on each call and rebuilds the list from scratch, so repeated
        // refreshes never duplicate rows.
        List<GameDetailBean> beans = LitePal.findAll(GameDetailBean.class);
        if (list != null) {
            list.clear();
        }
        if (beans != null && beans.size() > 0) {
            binding.idEmpty.setVisibility(View.GONE);
            // Reversed in place before copying, so rows returned as A, B, C are shown as C, B, A.
            Collections.reverse(beans);
            list.addAll(beans);
        } else {
            // The empty-state view covers a table with no rows, for example right after clear().
            binding.idEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Stops the spinner for a swipe refresh; for the other callers it is already off.
        binding.swipeRefresh.setRefreshing(false);
    }

    private void clear() {
        // Deletes every row with no condition; the reload that follows shows the empty view.
        LitePal.deleteAll(GameDetailBean.class);
        fetchRecordList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Other event types get only the base class handling above.
        if (event.getEventType() == MessageEvent.EventType.REFRESH_RECORDS) {
            fetchRecordList();
        }
    }

    @Override
    public void onRefresh() {
        fetchRecordList();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_record;
    }

    @Override
    protected boolean isRegistEventBus() {
        return true;
    }
}
