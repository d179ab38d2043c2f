/*
 * Lists saved game results. Each row shows a bean's slogan, both team names and scores, its
 * creation time formatted by DateUtils, and a sport label and icon looked up from the bean's type
 * index. The holder finds its views once, and each bind then fills them from the bean at that
 * position. If the list is null, no rows are shown. The list reference is kept as given.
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
import com.bravano.pandasport.bean.GameDetailBean;
import com.bravano.pandasport.bean.SportType;
import com.bravano.pandasport.utils.DateUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.VH> {

    private Context context;
    private List<GameDetailBean> list;

    public RecordAdapter(Context context, List<GameDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_list_layout,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        GameDetailBean bean = list.get(position);
        holder.txtSlogan.setText(bean.getSlogan());
        holder.txtLeftTeamName.setText(bean.getLeftTeamName());
        holder.txtRightTeamName.setText(bean.getRightTeamName());
        // Appending an empty string turns each score into text. This keeps a number from reaching
        // the setText overload that treats an int as a string resource id.
        holder.txtLeftScore.setText(bean.getLeftScore()+"");
        holder.txtRightScore.setText(bean.getRightScore()+"");
        holder.txtDate.setText(DateUtils.dateStrToYMDHMS(bean.getCreateTime()));

        // The type index selects a SportType. Its description, with a fixed suffix appended,
        // becomes the label, and its icon fills the image beside it.
        SportType type = SportType.getTypeByIdx(bean.getType());
        holder.typeDisc.setText(type.getDisc()+"比赛");
        holder.typeImg.setImageResource(type.getIcon());
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before any list exists. With a count of
        // zero, no rows are bound, so onBindViewHolder never reads the list.
        return list==null?0:list.size();
    }

    public static class VH extends RecyclerView.ViewHolder{

        private TextView txtSlogan;
        private TextView txtLeftTeamName;
        private TextView txtRightTeamName;
        private TextView txtLeftScore;
        private TextView txtRightScore;
        private TextView txtDate;
        private TextView typeDisc;
        private ImageView typeImg;

        public VH(@NonNull View itemView) {
            super(itemView);

            txtSlogan = itemView.findViewById(R.id.txt_slogan);
            txtLeftTeamName = itemView.findViewById(R.id.id_left_team_name);
            txtRightTeamName = itemView.findViewById(R.id.id_right_team_name);
            txtLeftScore = itemView.findViewById(R.id.id_left_score_num);
            txtRightScore = itemView.findViewById(R.id.id_right_score_num);
            txtDate = itemView.findViewById(R.id.txt_date);

            typeDisc = itemView.findViewById(R.id.idTypeDisc);
            typeImg = itemView.findViewById(R.id.idType);

        }
    }

}
