/*
 * Edits a list of Attrs in place. Each row's name and value fields write every change straight
 * back into the Attrs the row was built for, so the host reads the typed values from its own list.
 * The button on row 0 calls OnAddAttrsListener, and the button on any other row calls
 * OnDeleteAttrsListener with that row's position. Growing or shrinking the list is left to those
 * listeners. Subclasses choose the row layout through layoutId.
 */
package com.pelrevan.app.app.adapter.goods;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.bean.Attrs;

import java.util.ArrayList;

/**
 * 商品属性: one name/value pair per row, written back into its Attrs as typed. The first row's
 * button adds a row, every other row's button deletes that row.
 */
public class GoodsAttrsListAdapter extends BaseAdapter {
    private ArrayList<Attrs> list;
    private Context mContext;
    private OnAddAttrsListener onAddAttrsListener;
    private OnDeleteAttrsListener onDeleteAttrsListener;
    /**
     * Read in getView rather than in the constructor, so a subclass that sets it after super(...)
     * still gets its own layout.
     */
    protected int layoutId = R.layout.item_goods_attrs;

    public GoodsAttrsListAdapter(ArrayList<Attrs> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives no rows and therefore no + button.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are not recycled, so no text watcher ever writes into another row's Attrs.
     */
    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        final Attrs attrs = list.get(position);
        convertView = LayoutInflater.from(mContext).inflate(layoutId, null);
        EditText etName = (EditText) convertView.findViewById(R.id.etName);
        EditText etValue = (EditText) convertView.findViewById(R.id.etValue);
        TextView tvOpera = (TextView) convertView.findViewById(R.id.tvOpera);
        // The text is filled before its watcher is added, so filling the field does not call the
        // watcher.
        etName.setText(attrs.name);
        etName.addTextChangedListener(new AfterTextChanged() {
            @Override public void afterTextChanged(Editable s) {
                // The Attrs is captured when the row is built, so typing always updates the entry
                // at this row's position.
                attrs.name = s.toString();
            }
        });
        // A row layout without a value field (GoodsDocListAdapter's) edits the name alone.
        if (etValue != null) {
            etValue.setText(attrs.value);
            etValue.addTextChangedListener(new AfterTextChanged() {
                @Override public void afterTextChanged(Editable s) {
                    attrs.value = s.toString();
                }
            });
        }
        // With three rows, row 0 shows + and rows 1 and 2 show －; tapping row 2 calls
        // clickDeleteAttrs(2). Row 0 can therefore never be deleted from this adapter.
        tvOpera.setText(position == 0 ? "+" : "－");
        tvOpera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The same position captured at bind time decides the action, so this choice
                // matches the label set above.
                if (position == 0) {
                    if (onAddAttrsListener != null) onAddAttrsListener.clickAddAttrs();
                } else {
                    if (onDeleteAttrsListener != null) onDeleteAttrsListener.clickDeleteAttrs(position);
                }
            }
        });
        return convertView;
    }

    public void setOnAddAttrsListener(OnAddAttrsListener onAddAttrsListener) {
        this.onAddAttrsListener = onAddAttrsListener;
    }

    public void setOnDeleteAttrsListener(OnDeleteAttrsListener onDeleteAttrsListener) {
        this.onDeleteAttrsListener = onDeleteAttrsListener;
    }

    public interface OnAddAttrsListener {
        void clickAddAttrs();
    }

    public interface OnDeleteAttrsListener {
        void clickDeleteAttrs(int position);
    }

    /**
     * Leaves beforeTextChanged and onTextChanged empty, so the watchers above only need
     * afterTextChanged.
     */
    public abstract static class AfterTextChanged implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
