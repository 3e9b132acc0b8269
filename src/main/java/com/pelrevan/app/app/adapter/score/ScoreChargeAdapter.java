package com.pelrevan.app.app.adapter.score;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.data.ScoreChargeData;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 积分充值选项: points, price and bonus per cell. The cell at currentSelectedPosition is drawn
 * selected; -1 means none is.
 */
public class ScoreChargeAdapter extends BaseAdapter {
    private ArrayList<ScoreChargeData> list;
    private Context mContext;
    public int currentSelectedPosition = -1;

    public ScoreChargeAdapter(ArrayList<ScoreChargeData> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_score_charge, null);
            viewHolder.tvScore = (TextView) convertView.findViewById(R.id.tvScore);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            viewHolder.tvGive = (TextView) convertView.findViewById(R.id.tvGive);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ScoreChargeData data = list.get(position);
        viewHolder.tvScore.setText(data.score_total + "积分");
        viewHolder.tvPrice.setText("￥" + data.charge_price);
        // A charge with no bonus (empty or "0") hides its bonus line but keeps its room, so every
        // cell has the same height.
        if (TextUtils.isEmpty(data.charge_give_score) || data.charge_give_score.equals("0")) {
            viewHolder.tvGive.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvGive.setVisibility(View.VISIBLE);
            viewHolder.tvGive.setText("赠送" + data.charge_give_score + "积分");
        }
        // The selected cell is main-coloured with white text; the others are light with the layout's colours.
        boolean selected = position == currentSelectedPosition;
        convertView.setBackgroundResource(selected ? R.drawable.bc_main : R.drawable.bc_light_gray);
        viewHolder.tvScore.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.text_color));
        viewHolder.tvPrice.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.bg_Main));
        viewHolder.tvGive.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.text_content));
        return convertView;
    }

    class ViewHolder {
        TextView tvScore;
        TextView tvPrice;
        TextView tvGive;
    }
}
