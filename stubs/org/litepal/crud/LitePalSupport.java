package org.litepal.crud;

import org.litepal.LitePal;

/** Stand-in for LitePal's model base class (LitePal is not served here): save() inserts a row. */
public class LitePalSupport {

    public boolean save() {
        // The new row id is not kept on the model, unlike LitePal.
        return LitePal.insert(this) != -1;
    }
}
