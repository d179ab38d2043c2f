/*
 * Binds each banner page's image and title, and reports taps on the image to a callback set with
 * setCallback, passing the page's position. Until a callback is set, taps do nothing. Glide loads
 * each image center-cropped into the page layout that getLayoutId returns.
 */
package com.bravano.pandasport.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    private BannerCallback callback;

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {

        ImageView img = holder.findViewById(R.id.banner_image);

        Glide.with(holder.itemView.getContext())
                .load(data.getImage())
                .centerCrop()
                .into(img);

        holder.setText(R.id.idTitle,data.getTitle());

        // The position given to the callback is the bound page's index, which the host uses to
        // look up its own banner list. The callback field is read only when a tap happens, so it
        // can be set after binding.
        img.setOnClickListener(v -> {
            if (callback!=null){
                callback.callback(position);
            }
        });
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_layout;
    }

    public interface BannerCallback{

        void callback(int position);
    }

}
