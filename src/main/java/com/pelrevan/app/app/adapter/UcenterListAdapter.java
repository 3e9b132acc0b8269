/*
 * Renders a user-center list that mixes plain link rows with rows embedding a grid menu.
 * getItemViewType maps each entry's type to one of two layouts. getView inflates or reuses the
 * matching holder and binds it. Taps on a row and on any grid cell are funnelled into one
 * OnItemClickListener, which receives the tapped config item.
 */
package com.pelrevan.app.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.center.UserCenterMenuAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.AdapterUserBean;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.MyGridView;

import java.util.List;

public class UcenterListAdapter extends BaseAdapter {
  protected BaseAppFragment fragment;
 /**
  * View type ids must lie in 0..getViewTypeCount()-1, so 0 and 1 fit the count of 2.
  */
 private int VIEW_TYPE_ROW = 0;
 private int VIEW_TYPE_MENU = 1;
  public List<AdapterUserBean> data;
  OnItemClickListener onItemClickListener;

  public UcenterListAdapter(BaseAppFragment fragment, List<AdapterUserBean> data) {
    this.data = data;
    this.fragment = fragment;
  }

  @Override public int getItemViewType(int position) {
    AdapterUserBean linkData = this.data.get(position);
    // Only type 0 is a plain row. Every other value renders as a menu grid, not just 1.
    if (linkData.type == 0) {
      return this.VIEW_TYPE_ROW;
    } else {
      return this.VIEW_TYPE_MENU;
    }
  }

  @Override public int getViewTypeCount() {
    return 2;
  }

  @Override public int getCount() {
    if (this.data != null) {
      return this.data.size();
    }
    return 0;
  }

  @Override public Object getItem(int position) {
    return this.data.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * The list recycles views per view type, so a non-null convertView carries the holder class
   * matching this position's type.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position)==this.VIEW_TYPE_ROW){
      RowHolder rowHolder;

      if (convertView == null) {
        rowHolder = new RowHolder();

        convertView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.ucenter_row, null);
        rowHolder.rl_root = (RelativeLayout) convertView.findViewById(R.id.rl_root);
        rowHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        rowHolder.tv_sub_title = (TextView) convertView.findViewById(R.id.tv_sub_title);
        rowHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
        rowHolder.v_bottom_sep = convertView.findViewById(R.id.v_bottom_sep);
        convertView.setTag(rowHolder);
      } else {
        rowHolder = (RowHolder) convertView.getTag();
      }

      // linkData is final so the click listener captures this row's item rather than one from a
      // later rebind.
      final Ucenter_config_itemData linkData = this.data.get(position).ucenterConfigItemData;
      rowHolder.tv_title.setText(linkData.title);
      rowHolder.rl_root.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The listener field is read at tap time, so setting it after binding still takes
          // effect.
          if (onItemClickListener != null) onItemClickListener.clickItem(linkData);
        }
      });

      // The current_version row shows the app's version name instead of its configured sub_title.
      if (!TextUtils.isEmpty(linkData.type) && linkData.type.equals("current_version")) {
        rowHolder.tv_sub_title.setText(Utils.getAppVersionName(this.fragment.getContext()));
      }else{
        rowHolder.tv_sub_title.setText(linkData.sub_title);
      }

      // The arrow image shows only for row_arrow and current_version entries. Putting the constant
      // first in equals tolerates a null type.
      rowHolder.iv_img.setVisibility(
        "row_arrow".equals(linkData.type) || "current_version".equals(linkData.type) ? View.VISIBLE
          : View.GONE);
      // The bottom separator appears only on the last entry of the whole list, for example
      // position 4 of 5 entries.
      rowHolder.v_bottom_sep.setVisibility(position == this.data.size() - 1 ? View.VISIBLE : View.GONE);
    }else if(getItemViewType(position)==this.VIEW_TYPE_MENU){
      MenuHolder menuHolder;

      if (convertView == null) {
        menuHolder = new MenuHolder();

        convertView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.ucenter_gridview, null);
        menuHolder.gvMenuService= (MyGridView) convertView.findViewById(R.id.gvMenuService);

        convertView.setTag(menuHolder);
      } else {
        menuHolder = (MenuHolder) convertView.getTag();
      }

      // A new menu adapter is built on every bind. The grid therefore shows this entry's menuData
      // even when the holder was recycled from another position.
      UserCenterMenuAdapter userCenterMenuAdapter=new UserCenterMenuAdapter(this.data.get(position).menuData, fragment.getContext());
      menuHolder.gvMenuService.setAdapter(userCenterMenuAdapter);
      // Grid taps are re-emitted through the list-level listener, so callers handle both row kinds
      // in one place.
      userCenterMenuAdapter.setOnItemClickListener(new UserCenterMenuAdapter.OnItemClickListener() {
        @Override public void clickItem(Ucenter_config_itemData data) {
          if (onItemClickListener != null) onItemClickListener.clickItem(data);
        }
      });
    }
    return convertView;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Receives the config item of the tapped row or grid cell.
   */
  public interface OnItemClickListener {
    void clickItem(Ucenter_config_itemData itemData);
  }


  /**
   * Holds the views of a plain row, cached as the row's tag.
   */
  class RowHolder {
    public RelativeLayout rl_root;
    public TextView tv_title;
    public TextView tv_sub_title;
    public ImageView iv_img;
    public View v_bottom_sep;
  }

  class MenuHolder {
   public MyGridView gvMenuService;
  }
}
