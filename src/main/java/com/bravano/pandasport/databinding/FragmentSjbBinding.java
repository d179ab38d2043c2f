/*
 * Binds the World Cup news screen's top bar and the hotRecView list; BaseFragment calls the static
 * bind(View) reflectively, so its name and parameter must stay.
 */
package com.bravano.pandasport.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravano.pandasport.R;

/** View binding of fragment_sjb, written by hand. */
public final class FragmentSjbBinding {

    public final LayoutTopNavigationBinding idTopNavigation;
    public final RecyclerView hotRecView;

    private FragmentSjbBinding(View root) {
        idTopNavigation = LayoutTopNavigationBinding.bind(root.findViewById(R.id.idTopNavigation));
        hotRecView = root.findViewById(R.id.hotRecView);
    }

    public static FragmentSjbBinding bind(View root) {
        return new FragmentSjbBinding(root);
    }
}
