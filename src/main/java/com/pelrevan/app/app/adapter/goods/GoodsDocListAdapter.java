package com.pelrevan.app.app.adapter.goods;

import android.content.Context;

import com.pelrevan.app.R;
import com.pelrevan.app.app.bean.Attrs;

import java.util.ArrayList;

/**
 * 商品文档: a GoodsAttrsListAdapter whose rows hold one document name each.
 */
public class GoodsDocListAdapter extends GoodsAttrsListAdapter {

    public GoodsDocListAdapter(ArrayList<Attrs> list, Context context) {
        super(list, context);
        layoutId = R.layout.item_goods_doc;
    }
}
