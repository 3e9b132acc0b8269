// Stand-in for the ActionSheet library's Interface.ActionSheetCallBack: the chosen row's text and index.
package android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.Interface;

import org.jetbrains.annotations.NotNull;

public interface ActionSheetCallBack {

    void data(@NotNull String data, int position);
}
