/*
 * The slogan EditText is the dialog's whole custom view, and getSlogan reads it after confirm. The
 * setters return this so that callers can chain them before show().
 */
package com.bravano.pandasport.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Asks to confirm an action, optionally with a slogan field; confirm runs the listener and closes.
 */
public class WarmDialog extends AlertDialog {

    private final EditText editSlogan;
    private View.OnClickListener confirmListener;

    public WarmDialog(Activity activity) {
        super(activity);
        editSlogan = new EditText(activity);
        editSlogan.setHint("比赛口号");
        setView(editSlogan);
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // AlertDialog dismisses itself after a button handler runs, so confirm closes the dialog
        // even when no listener is set.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (confirmListener != null) {
                // The listener gets the positive Button as its View; CountScoreActivity's listener
                // does not use it.
                confirmListener.onClick(getButton(which));
            }
        });
    }

    public WarmDialog setContent(String content) {
        setMessage(content);
        return this;
    }

    public WarmDialog hideEditSlogan() {
        editSlogan.setVisibility(View.GONE);
        return this;
    }

    public WarmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public String getSlogan() {
        return editSlogan.getText().toString();
    }
}
