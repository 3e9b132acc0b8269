/*
 * Plain data holder bundling a list of config items, a single config item and an integer type.
 */
package com.pelrevan.app.app.bean;

import com.pelrevan.api.data.Ucenter_config_itemData;

import java.util.ArrayList;

public class AdapterUserBean {
    public ArrayList<Ucenter_config_itemData> menuData;
    public Ucenter_config_itemData ucenterConfigItemData;
    public int type;
}
