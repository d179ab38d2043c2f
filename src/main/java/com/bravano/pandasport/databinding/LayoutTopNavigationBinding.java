/*
 * Binds the top bar that the screens include: the title text and the idIvRightOperte image, which
 * the records test taps to delete all. The other bindings build it from the include's root.
 */
package com.bravano.pandasport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravano.pandasport.R;

/** View binding of layout_top_navigation, written by hand. */
public final class LayoutTopNavigationBinding {

    public final TextView title;
    public final ImageView idIvRightOperte;

    private LayoutTopNavigationBinding(View root) {
        title = root.findViewById(R.id.title);
        idIvRightOperte = root.findViewById(R.id.idIvRightOperte);
    }

    public static LayoutTopNavigationBinding bind(View root) {
        return new LayoutTopNavigationBinding(root);
    }
}
