/*
 * Lists Item_answerTable entries. Each row shows agree_item_title as the question and answer_title
 * as the chosen answer. Views are recycled through a ViewHolder kept in the tag, and both texts
 * are set again on every bind.
 */
package com.pelrevan.app.app.adapter.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.table.Item_answerTable;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 合同内容: one question of the contract and the answer chosen for it per row.
 */
public class ContractListAdapter extends BaseAdapter {
    private ArrayList<Item_answerTable> list;
    private Context mContext;

    public ContractListAdapter(ArrayList<Item_answerTable> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives no rows rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position serves as the id.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The two text views are looked up only for a newly inflated row. Reused rows read them
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contract_answer, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvAnswer = (TextView) convertView.findViewById(R.id.tvAnswer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both texts are always set, so a recycled row shows only this entry's question and
        // answer.
        viewHolder.tvTitle.setText(list.get(position).agree_item_title);
        viewHolder.tvAnswer.setText(list.get(position).answer_title);
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvAnswer;
    }
}
