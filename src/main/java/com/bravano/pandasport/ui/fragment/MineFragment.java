/*
 * Builds the profile tab. Its clear-cache row shows a progress dialog, waits one second, then
 * dismisses the dialog and shows a success toast. Its privacy line has two underlined phrases that
 * open the privacy policy screen and the user agreement screen. The title shown at the top comes
 * from getTopCenterText.
 */
package com.bravano.pandasport.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.ui.activity.PrivacyPolicyScreen;
import com.app.ui.activity.UserAgreement;
import com.bravano.pandasport.R;
import com.bravano.pandasport.databinding.FragmentMineBinding;
import com.bravano.pandasport.ui.view.SpannableStringUtil;
import com.bravano.pandasport.utils.BlackToast;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private Handler handler;

    public MineFragment() {
        // The handler is bound to the main looper, so the delayed dismiss and toast run on the
        // main thread whichever thread constructs the fragment.
        handler = new Handler(Looper.getMainLooper());
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**点击事件**/
    @Override
    protected void fragmentInit() {

        binding.layClearCache.setOnClickListener(v -> {
            showDialog(R.string.string_clearing);
            // The one-second delay comes from postDelayed. Each tap posts its own delayed task, so
            // tapping twice quickly dismisses and toasts twice.
            handler.postDelayed(() -> {
                dismissDialog();
                BlackToast.show(R.string.string_clear_success);
            },1000);
        });

        // Positions follow the order of the trailing strings: 0 is the privacy text and 1 is the
        // agreement text. Any other position matches no case and does nothing.
        SpannableStringUtil.dealUnderText(binding.txtPrivacy, getString(R.string.string_mine_privacy), new SpannableStringUtil.EventCallback() {
            @Override
            public void itemClick(int position) {
                switch (position){
                    case 0:
                        startActivity(new Intent(getActivity(),PrivacyPolicyScreen.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(),UserAgreement.class));
                        break;
                }
            }
        }
                ,getString(R.string.string_privacy)
                ,getString(R.string.string_agreement));
    }

    @Override
    public String getTopCenterText() {
        return getResString(R.string.string_mine);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_mine;
    }

}
