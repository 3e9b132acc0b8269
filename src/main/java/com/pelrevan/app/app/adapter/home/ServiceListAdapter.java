/*
 * A RecyclerView adapter that puts each string of list into the tvName of an item_service cell.
 * RecyclerView creates the holders and rebinds them by position.
 */
package com.pelrevan.app.app.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 商品服务: one service name per cell of the horizontal list.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {
    private ArrayList<String> list;
    private Context mContext;

    public ServiceListAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false attaches nothing yet, so the cell gets its layout
        // params from the parent while RecyclerView adds the cell itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false));
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder is reused across positions, so the text is replaced on each bind.
        holder.tvName.setText(list.get(position));
    }

    @Override public int getItemCount() {
        // A null list shows no cells.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up once per holder, not on every bind.
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
