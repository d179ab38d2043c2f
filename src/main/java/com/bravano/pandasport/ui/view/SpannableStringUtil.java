/*
 * Underlines and recolors chosen substrings of a TextView's text and makes each one clickable. A
 * click reports that substring's index in underTexts to an EventCallback.
 */
package com.bravano.pandasport.ui.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpannableStringUtil {

    /**
     * 局部设置下划线以及点击事件
     */
    public static void dealUnderText(TextView textView, String wholeString, SpannableStringUtil.EventCallback callback, String... underTexts) {
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeString);
        for(int i = 0; i < underTexts.length; i++){
            String item = underTexts[i];
            final int position = i;
            // Only the first occurrence is styled, and a substring that is not found is skipped
            // but still keeps its index. For example, with underTexts "A", "X", "B" and no "X" in
            // the text, tapping "B" still reports 2.
            int start = wholeString.indexOf(item);
            if (start == -1){
                continue;
            }
            int end = start + item.length();
            //下划线
            builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //点击事件
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((TextView) widget).setHighlightColor(Color.parseColor("#00000000"));
                    if (callback != null){
                        callback.itemClick(position);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置展示出来的文字颜色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5d97f1")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        //需要设置可以点击
        textView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans receive no touch events, so taps would do
        // nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface EventCallback {
        /**
         * The position is the index into the underTexts varargs, not the offset within the text.
         */
        void itemClick(int position);
    }

}
