/*
 * Fills a RecyclerView of news cards from a bundled asset, and each card opens
 * DynamicDetailActivity with the item's detail and title. initView first parses the asset into
 * hotNewsList and then binds an adapter over that same list. Because the data is already in place
 * when the adapter is attached, no notify call is needed. The asset is read once per initView
 * call. fragmentInit only sets the top bar title.
 */
package com.bravano.pandasport.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.DynamicBean;
import com.bravano.pandasport.databinding.FragmentSjbBinding;
import com.bravano.pandasport.ui.activity.DynamicDetailActivity;
import com.bravano.pandasport.ui.adapter.MainAdapter;
import com.bravano.pandasport.utils.JSONUtils;
import com.wms.adapter.CommonViewHolder;
import com.wms.adapter.recyclerview.CommonAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SJBFragment extends BaseFragment<FragmentSjbBinding> {

    private List<DynamicBean> hotNewsList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();

    private MainAdapter adapter;

    public static SJBFragment newInstance() {
        Bundle args = new Bundle();
        SJBFragment fragment = new SJBFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

        // Order matters: the list is filled before initHotNews attaches the adapter that draws it.
        fetchHotNews();
        initHotNews();
    }


    @Override
    protected void fragmentInit() {
        binding.idTopNavigation.title.setText("世界杯资讯");
    }

    private void fetchHotNews(){
        // Try-with-resources closes both the reader and the stream, even when reading throws.
        try (InputStream is = getContext().getAssets().open("newSportHot.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line = null;
            StringBuffer buffer = new StringBuffer();
            // readLine strips line breaks, so the lines are joined into one string; JSON still
            // parses because breaks can only sit between tokens.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            // Only the "data" member of the top-level object is parsed, as a JSON array; the
            // TypeToken keeps the List<DynamicBean> element type for Gson.
            List<DynamicBean> list = JSONUtils.getObj(JSONUtils.getString(buffer.toString(), "data"), new TypeToken<List<DynamicBean>>() {}.getType());
            if (hotNewsList != null ){
                hotNewsList.clear();
            }
            hotNewsList.addAll(list);

        } catch (IOException e) {
            // On a read failure the trace is printed and the list is left unchanged, so the page
            // shows whatever it held before.
            e.printStackTrace();
        }
    }

    private void initHotNews() {
        binding.hotRecView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.hotRecView.setAdapter(new CommonAdapter<DynamicBean>(getContext(), hotNewsList, R.layout.item_dynamic_layout) {
            @Override
            public void convert(CommonViewHolder holder, DynamicBean item) {
                // Glide is bound to the hosting activity, and the image is center-cropped to fill
                // idImage.
                Glide.with(getActivity()).load(item.getImage()).centerCrop().into((ImageView) holder.getView(R.id.idImage));
                holder.setText(R.id.txtTitle, item.getTitle());
                holder.setText(R.id.txtContent, item.getContent());
                // The whole item view is the click target, and it passes the item's detail and
                // title as the "detail" and "title" extras.
                holder.getConvertView().setOnClickListener(view -> startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("detail",item.getDetail()).putExtra("title",item.getTitle())));
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_sjb;
    }
}
