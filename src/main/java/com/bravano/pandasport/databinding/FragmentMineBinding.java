/*
 * Holds the two texts of the mine screen, the clear-cache entry and the privacy links;
 * BaseFragment finds the static bind(View) by reflection, so its signature must not change.
 */
package com.bravano.pandasport.databinding;

import android.view.View;
import android.widget.TextView;

import com.bravano.pandasport.R;

/** View binding of fragment_mine, written by hand. */
public final class FragmentMineBinding {

    public final TextView layClearCache;
    public final TextView txtPrivacy;

    private FragmentMineBinding(View root) {
        layClearCache = root.findViewById(R.id.layClearCache);
        txtPrivacy = root.findViewById(R.id.txtPrivacy);
    }

    public static FragmentMineBinding bind(View root) {
        return new FragmentMineBinding(root);
    }
}
