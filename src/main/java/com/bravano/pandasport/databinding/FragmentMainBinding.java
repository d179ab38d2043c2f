/*
 * Finds the home screen's top bar, banner and two lists once, from the inflated root. BaseFragment
 * calls the static bind(View) by reflection, so its name and parameter must stay as they are.
 */
package com.bravano.pandasport.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.BannerBean;
import com.zhpan.bannerview.BannerViewPager;

/** View binding of fragment_main, written by hand. */
public final class FragmentMainBinding {

    public final LayoutTopNavigationBinding idTopNavigation;
    public final BannerViewPager<BannerBean> bannerView;
    public final RecyclerView idRecycler;
    public final RecyclerView hotRecyclerView;

    private FragmentMainBinding(View root) {
        // The top bar is an included layout, so it gets its own binding from the include's root;
        // if that id is missing, findViewById gives null and the nested bind throws.
        idTopNavigation = LayoutTopNavigationBinding.bind(root.findViewById(R.id.idTopNavigation));
        bannerView = root.findViewById(R.id.bannerView);
        idRecycler = root.findViewById(R.id.idRecycler);
        hotRecyclerView = root.findViewById(R.id.hotRecyclerView);
    }

    public static FragmentMainBinding bind(View root) {
        return new FragmentMainBinding(root);
    }
}
