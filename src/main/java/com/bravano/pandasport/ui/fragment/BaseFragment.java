/*
 * Subclasses supply the layout id and may opt into EventBus, which registers in onCreate and
 * unregisters in onDestroy. A hidden but living fragment therefore still receives events. The
 * ProgressDialog helpers share the dialog field.
 */
package com.bravano.pandasport.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates inflateContentView(), binds T (a view binding class) from it through T.bind(View),
 * sets the top bar title and then runs initView() and fragmentInit().
 */
public abstract class BaseFragment<T> extends Fragment {

    /**
     * Set in onCreateView and null before it, so subclasses must not use it earlier, for example
     * in an event arriving before the view exists.
     */
    protected T binding;
    /**
     * Taken from getContext() when the view is created; showDialog passes it to ProgressDialog.
     */
    protected Context mContext;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegistEventBus()) {
            // EventBus.register requires at least one @Subscribe method; the base onMessageEvent
            // below gives every subclass one.
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View view = inflater.inflate(inflateContentView(), container, false);
        // Reads T from the direct superclass only. A class two levels below BaseFragment, or a raw
        // BaseFragment, has no parameterized superclass here, and this cast throws
        // ClassCastException.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The target is null because bind is static; the binding class must have a public
            // static bind(View) returning T.
            binding = (T) type.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            // Turns the checked reflective failures into an unchecked one, so a bad binding type
            // fails view creation.
            throw new IllegalStateException(e);
        }
        // When getTopCenterText is non-null, the layout must contain a TextView with id title,
        // otherwise the next line throws.
        if (getTopCenterText() != null) {
            ((TextView) view.findViewById(R.id.title)).setText(getTopCenterText());
        }
        initView();
        fragmentInit();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initView() {
    }

    protected abstract void fragmentInit();

    protected abstract int inflateContentView();

    public String getTopCenterText() {
        return null;
    }

    protected boolean isRegistEventBus() {
        return false;
    }

    /**
     * An empty default gives EventBus a subscriber on every subclass; overrides receive
     * MessageEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    public void showDialog(int resId) {
        // Only the latest dialog is kept, and dismissDialog closes only that one.
        dialog = ProgressDialog.show(mContext, null, getString(resId));
    }

    public void dismissDialog() {
        // Does nothing if showDialog has not run yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
