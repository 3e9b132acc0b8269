/*
 * A single static helper builds and shows a two-button alert. Cancel only closes it. The other
 * button opens the system settings page for this app, found through a package URI built from the
 * context's package name.
 */
package com.utils.takephoto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class FailDialog {

    /**
     * Says a permission is missing and offers the app's system settings page to grant it.
     */
    public static void openSetting(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("缺少必要的权限，请在设置中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URI has the scheme package and the package name as its body, which
                        // is the form the application details settings action takes.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
