/*
 * Binds the records screen: the top bar, the pull-to-refresh layout, the list, and the idEmpty
 * text. The test expects idEmpty to be GONE while records exist and VISIBLE once all records are
 * deleted.
 */
package com.bravano.pandasport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravano.pandasport.R;

/** View binding of fragment_record, written by hand. */
public final class FragmentRecordBinding {

    public final LayoutTopNavigationBinding idTopNavigation;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView idRecycler;
    public final TextView idEmpty;

    private FragmentRecordBinding(View root) {
        // The nested top bar's idIvRightOperte image is what the records test taps to delete every
        // record.
        idTopNavigation = LayoutTopNavigationBinding.bind(root.findViewById(R.id.idTopNavigation));
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        idRecycler = root.findViewById(R.id.idRecycler);
        idEmpty = root.findViewById(R.id.idEmpty);
    }

    public static FragmentRecordBinding bind(View root) {
        return new FragmentRecordBinding(root);
    }
}
