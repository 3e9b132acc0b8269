/*
 * Builds the rows of a search form from Search_itemData items. A row whose type is "select" shows
 * a title and a tappable value display; any other row shows a title and an EditText. One
 * TextWatcher per inflated view writes the row's text back into the item's value field, and it
 * finds that item through the position the ViewHolder stores on each bind. A host registers
 * OnItemSelectClickListener to handle taps on select rows and receives the row's value TextView,
 * so text it sets there is also saved to the item.
 */
package com.pelrevan.app.app.adapter.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.api.data.Search_itemData;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.goods.GoodsAttrsListAdapter;

import java.util.ArrayList;

public class SeniorSearchAdapter extends BaseAdapter {

    private ArrayList<Search_itemData> list;
    private Context mContext;
    /**
     * Null until setItemClickListener-style registration through setOnItemClickListener; taps on
     * select rows do nothing while it is null.
     */
    OnItemSelectClickListener onItemClickListener;

    public SeniorSearchAdapter(ArrayList<Search_itemData> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_senior_search, null);
            viewHolder.etContent = convertView.findViewById(R.id.etContent);
            viewHolder.tvTitle = convertView.findViewById(R.id.tvTitle);
            viewHolder.tvHint = convertView.findViewById(R.id.tvHint);
            viewHolder.tvTitleAnother = convertView.findViewById(R.id.tvTitleAnother);
            viewHolder.rlSelect=convertView.findViewById(R.id.rlSelect);
            viewHolder.rlInput=convertView.findViewById(R.id.rlInput);
            convertView.setTag(viewHolder);
            // The typed text and the chosen title are kept in the bound row's item, so a recycled
            // view neither loses them nor shows them on another row.
            TextWatcher keepValue = new GoodsAttrsListAdapter.AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the holder's position, not the getView parameter, because the watcher
                    // lives as long as the view, and the view may be rebound to another item
                    // later.
                    list.get(viewHolder.position).value = s.toString();
                }
            };
            viewHolder.etContent.addTextChangedListener(keepValue);
            viewHolder.tvHint.addTextChangedListener(keepValue);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Must run before the setText calls below: they fire the watcher, which would otherwise
        // write this item's value into the item the view showed before.
        viewHolder.position = position;
        // Only the exact type "select" chooses the select layout; a null, empty or any other type,
        // such as "input", falls to the input layout.
        if (!TextUtils.isEmpty(list.get(position).type)&&list.get(position).type.equals("select")) {
            viewHolder.rlSelect.setVisibility(View.VISIBLE);
            viewHolder.rlInput.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(list.get(position).title)) {
                viewHolder.tvTitle.setText(list.get(position).title);
            } else {
                viewHolder.tvTitle.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).placeholder)) {
                viewHolder.tvHint.setHint(list.get(position).placeholder);
            } else {
                viewHolder.tvHint.setHint("");
            }
            // Setting the stored value fires the watcher, which writes the same value back into
            // the same item; an empty value lets the placeholder hint show.
            viewHolder.tvHint.setText(list.get(position).value);
        }else{
            viewHolder.rlSelect.setVisibility(View.GONE);
            viewHolder.rlInput.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(position).title)) {
                viewHolder.tvTitleAnother.setText(list.get(position).title);
            } else {
                viewHolder.tvTitleAnother.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).placeholder)) {
                viewHolder.etContent.setHint(list.get(position).placeholder);
            } else {
                viewHolder.etContent.setHint("");
            }
            viewHolder.etContent.setText(list.get(position).value);
        }
        // Replaced on every bind so the captured position matches the item now shown; the listener
        // field is read at tap time, so it can be registered after rows exist.
        viewHolder.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.clickSelect(position,viewHolder.tvHint);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemSelectClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemSelectClickListener{
       /**
        * tvShow is the row's tvHint; setting its text stores that text in the item at this
        * position through the row's watcher.
        */
       void clickSelect(int position,TextView tvShow);
    }
    class ViewHolder {

        TextView tvTitle,tvHint,tvTitleAnother;
        EditText etContent;
        RelativeLayout rlSelect,rlInput;
        /**
         * Position of the item the view is currently bound to, read by the row's watcher.
         */
        int position;
    }
}
