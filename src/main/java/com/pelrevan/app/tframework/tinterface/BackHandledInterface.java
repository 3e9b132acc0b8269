/*
 * Declares one callback that receives the BackHandledFragment to record as currently selected.
 */
package com.pelrevan.app.tframework.tinterface;

import com.pelrevan.app.tframework.fragment.BackHandledFragment;

public interface BackHandledInterface {

	/**
	 * 设置Fragment选中
	 *
	 * @param selectedFragment
	 */
	public void setSelectedFragment(BackHandledFragment selectedFragment);

}
