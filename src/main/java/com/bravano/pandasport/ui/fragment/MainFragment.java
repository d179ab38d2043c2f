/*
 * Builds the home tab. It has a three-column grid of sport types, an image banner and a list of
 * hot news, and each is filled before its view receives data. The type titles are fixed in code.
 * Banner and news entries are read from two JSON asset files, and the data member of each is
 * parsed into a typed list with a Gson type token. Tapping a type opens the score-counting screen
 * with the matching SportType. Tapping a banner or news entry opens the detail screen with that
 * entry's detail and title. The three list fields are the same objects the adapters and banner
 * view are given.
 */
package com.bravano.pandasport.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.bravano.pandasport.R;
import com.bravano.pandasport.bean.BannerBean;
import com.bravano.pandasport.bean.DynamicBean;
import com.bravano.pandasport.bean.SportType;
import com.bravano.pandasport.databinding.FragmentMainBinding;
import com.bravano.pandasport.ui.activity.CountScoreActivity;
import com.bravano.pandasport.ui.activity.DynamicDetailActivity;
import com.bravano.pandasport.ui.adapter.BannerAdapter;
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

public class MainFragment extends BaseFragment<FragmentMainBinding> {

    private MainAdapter adapter;
    private BannerAdapter bannerAdapter;
    private List<String>  typeList = new ArrayList<>();
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<DynamicBean> hotNewsList = new ArrayList<>();

    public static MainFragment newInstance(){
        Bundle bundle = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void fragmentInit() {
        binding.idTopNavigation.title.setText("首页");
    }

    @Override
    protected void initView() {
        super.initView();
        // Data is loaded before the adapters are built, so each list is already filled when it is
        // attached. Loading afterwards would need a notify call before anything showed.
        initData();

        binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter = new MainAdapter(getContext(), typeList);
        adapter.setCallback(position -> {
           // The grid position is used directly as the sport index. This depends on the titles in
           // typeList being in the same order as SportType's indexes.
           SportType type =  SportType.getTypeByIdx(position);
           startActivity(new Intent(getActivity(), CountScoreActivity.class).putExtra("count_type",type));
        });
        binding.idRecycler.setAdapter(adapter);


        initBanner();
        initHotNews();
    }

    private void initBanner(){
        bannerAdapter = new BannerAdapter();
        // The banner view is tied to the fragment's lifecycle and created first. refreshData then
        // hands it the banner list that was loaded earlier.
        binding.bannerView.setLifecycleRegistry(getLifecycle())
                .setAdapter(bannerAdapter).create();

        binding.bannerView.setIndicatorSliderColor(Color.parseColor("#8C6C6D72"),Color.parseColor("#ffffff"));

        binding.bannerView.refreshData(bannerList);

        bannerAdapter.setCallback(new BannerAdapter.BannerCallback() {
            @Override
            public void callback(int position) {
              // The position indexes bannerList, the same list given to refreshData. The two stay
              // aligned as long as that list is not changed without refreshing the banner.
              startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("detail",bannerList.get(position).getDetail()).putExtra("title",bannerList.get(position).getTitle()));
            }
        });
    }

    private void initHotNews(){
        binding.hotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each news row loads its image with Glide and sets the title and content text. The click
        // handler captures that row's bean, so the tapped entry's own detail and title are passed
        // on.
        binding.hotRecyclerView.setAdapter(new CommonAdapter<DynamicBean>(getContext(),hotNewsList,R.layout.item_dynamic_layout) {
            @Override
            public void convert(CommonViewHolder holder, DynamicBean bean) {
                Glide.with(getActivity())
                        .load(bean.getImage())
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.idImage));

                holder.setText(R.id.txtTitle,bean.getTitle())
                        .setText(R.id.txtContent,bean.getContent());

                holder.getConvertView().setOnClickListener(v -> startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("detail",bean.getDetail()).putExtra("title",bean.getTitle())));
            }
        });
    }

    private void initData(){
        initTypeData();
        fetchBanner();
        fetchHotNews();
    }

    private void initTypeData(){
        // Clearing first means a repeated call replaces the titles. Without it, a second call
        // would append five more titles and the grid would show ten cells.
        if (typeList!=null){
            typeList.clear();
        }
        typeList.add("篮球");
        typeList.add("足球");
        typeList.add("羽毛球");
        typeList.add("乒乓球");
        typeList.add("网球");
    }

    private void fetchBanner(){

        // The try-with-resources block closes the reader and the stream even if reading throws.
        // Lines are joined without separators, which JSON tolerates because line breaks are only
        // whitespace between its tokens.
        try (InputStream is = getContext().getAssets().open("sportBanner.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuffer buffer = new StringBuffer();
            String s;
            while ((s = reader.readLine())!=null){
                buffer.append(s);
            }

            // Only the top-level data member is kept, and it is parsed as a list of BannerBean.
            String data = JSONUtils.getString(buffer.toString(),"data");
            List<BannerBean> list = JSONUtils.getObj(data,new TypeToken<List<BannerBean>>(){}.getType());

            // The old entries are cleared only after reading and parsing have finished. An
            // IOException raised while opening or reading leaves the previous entries in place.
            if (bannerList!=null){
                bannerList.clear();
            }
            bannerList.addAll(list);

        } catch (IOException e) {
            // On an IOException the stack trace is printed and the method returns. The banner then
            // shows whatever bannerList already held, which is empty on first load.
            e.printStackTrace();
        }

    }

    /**
     * Follows the same steps as fetchBanner, reading a second asset and parsing its data member
     * into hotNewsList.
     */
    private void fetchHotNews(){

        try (InputStream is = getContext().getAssets().open("newSportHot.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuffer buffer = new StringBuffer();
            String s;
            while ((s = reader.readLine())!=null){
                buffer.append(s);
            }

            String data = JSONUtils.getString(buffer.toString(),"data");
            List<DynamicBean> list = JSONUtils.getObj(data,new TypeToken<List<DynamicBean>>(){}.getType());

            if (hotNewsList!=null){
                hotNewsList.clear();
            }
            hotNewsList.addAll(list);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_main;
    }
}
