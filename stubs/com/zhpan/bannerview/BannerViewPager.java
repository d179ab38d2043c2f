/*
 * Unlike the library's BannerViewPager, which wraps a ViewPager2 inside a layout, this stub is
 * itself a RecyclerView, so the tests can fetch its rows by adapter position.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for com.zhpan.bannerview's BannerViewPager, which no registry serves: a horizontal
 * RecyclerView that snaps a page at a time, draws a dot per page in the two indicator colours and
 * turns to the next page every few seconds while the given lifecycle is resumed.
 */
public class BannerViewPager<T> extends RecyclerView implements LifecycleEventObserver {

    private final LinearLayoutManager layoutManager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable turnPage = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private int normalColor;
    private int checkedColor;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create() {
        super.setAdapter(adapter);
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void refreshData(List<T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        removeCallbacks(turnPage);
        if (event == Lifecycle.Event.ON_RESUME) {
            postDelayed(turnPage, 3000);
        }
    }

    private void turnPage() {
        int count = adapter.getItemCount();
        if (count > 1) {
            smoothScrollToPosition((layoutManager.findFirstVisibleItemPosition() + 1) % count);
        }
        postDelayed(turnPage, 3000);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f - (count - 1) * 2 * radius;
        int current = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(x + i * 4 * radius, getHeight() - 3 * radius, radius, paint);
        }
    }
}
