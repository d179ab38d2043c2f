/*
 * Shows a grid of sport-type cells, each with a title from the supplied list and an icon chosen by
 * position. Taps on a cell are reported to an optional listener, which is given the cell's
 * position. Each cell is made square, a third of the screen width wide, when its holder is
 * created. The adapter keeps the caller's list reference rather than a copy, so it shows whatever
 * that list holds when it binds.
 */
package com.bravano.pandasport.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravano.pandasport.R;
import com.wms.utils.DensityUtils;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.VH> {

    private List<String> typeList;
    private Context context;
    public ItemClickListener callback;

    public MainAdapter(Context context, List<String> typeList) {
        this.context = context;
        this.typeList = typeList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_layout,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.txtTitle.setText(typeList.get(position));

        // Icons repeat every five positions. For example, position 7 gives 7 % 5 = 2 and gets the
        // same icon as position 2. Every non-negative position matches exactly one branch.
        if (position%5==0){
            holder.imageView.setImageResource(R.drawable.lq);
        }else if (position%5==1){
            holder.imageView.setImageResource(R.drawable.zq);
        }else if (position%5==2){
            holder.imageView.setImageResource(R.drawable.ymq);
        }else if (position%5==3){
            holder.imageView.setImageResource(R.drawable.ppq);
        }else if (position%5==4){
            holder.imageView.setImageResource(R.drawable.wq);
        }

        // The position is captured at bind time. The listener is looked up at tap time, so a
        // listener set after binding still receives the tap.
        holder.itemView.setOnClickListener(v -> {
            if (callback!=null){
                callback.itemCallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public class VH extends RecyclerView.ViewHolder{

        TextView txtTitle;
        ImageView imageView;

        public VH(@NonNull View itemView) {
            super(itemView);
            // square cells, three per screen width
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Integer division drops any remainder. On a 1080-pixel-wide screen each cell is 360
            // by 360, and three cells fill one row of the grid.
            int w = DensityUtils.getScreenWidth(context) / 3;
            params.width = params.height = w;
            itemView.setLayoutParams(params);

            txtTitle = itemView.findViewById(R.id.idTitle);
            imageView = itemView.findViewById(R.id.idImage);

        }
    }

    public interface ItemClickListener{

        void itemCallback(int position);
    }

}
