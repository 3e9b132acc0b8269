// Stand-in for the ActionSheet library's ActionSheet: the choices as a list dialog with a title and
// a cancel button; a tap on a choice reports its text and index.
package android.actionsheet.demo.com.khoiron.actionsheetiosforandroid;

import android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.Interface.ActionSheetCallBack;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class ActionSheet {

    private final Activity activity;
    private final ArrayList<String> data;
    private String title;
    private String cancelTitle;

    public ActionSheet(Activity activity, ArrayList<String> data) {
        this.activity = activity;
        this.data = data;
    }

    public ActionSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheet setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    public void create(final ActionSheetCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(data.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.data(data.get(which), which);
                    }
                })
                .setNegativeButton(cancelTitle, null)
                .show();
    }
}
