/*
 * Declares a callback that receives a tapped view and its position.
 */
package com.pelrevan.app.app.adapter;

import android.view.View;

public class AdapterListener {
  public interface OnAdapterClickListener {
    void onAdapterClick(View v, int postion);
  }
}
