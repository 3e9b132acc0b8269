/*
 * Downloads a file from a URL into a folder on external storage, then offers it through a share
 * chooser. download asks for storage write permission, shows a progress dialog and starts a worker
 * thread that calls downLoad, which streams the HTTP body to disk and posts DOWNLOAD_SUCCESS with
 * the File, or DOWNLOAD_ERROR, to handler. The handler dismisses the progress dialog, then builds
 * a SEND intent or shows a failure toast. The singleton keeps the Context from its first
 * getInstance call, and that context, not the one passed to download, is what the handler uses for
 * toasts and startActivity.
 */
package com.pelrevan.app.app.controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.functions.Action1;

public class DownLoadFileController {

    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_ERROR = 2;
    private static DownLoadFileController mInstance;
    public Context context;
    File filePath;
    /**
     * Replaced on each download call, so with overlapping downloads the handler only reaches the
     * most recent dialog.
     */
    MyProgressDialog myProgressDialog;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this controller; that thread must have a Looper, and messages from the download thread are
     * handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    final File file = (File) msg.obj;
                    Toast.makeText(context, "文件已下载到：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uriForFile;
                    // From API 24 a file URI cannot be handed to another app, so a FileProvider
                    // content URI with a read grant is used; the authority string must match the
                    // app's declared provider.
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        uriForFile = FileProvider.getUriForFile(context,
                                "com.pelrevan.app.provider", file);
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        uriForFile = Uri.fromFile(file);
                    }
                    // Only names ending in .doc or .docx get the Word MIME type; every other name,
                    // including one with no extension, is labelled PDF.
                    if (file.getName().endsWith(".docx") || file.getName().endsWith(".doc")) {
                        intent.setDataAndType(uriForFile, "application/msword");
                    } else {
                        intent.setDataAndType(uriForFile, "application/pdf");
                    }
                    // The same URI goes in EXTRA_STREAM as well as the data, for share targets
                    // that read only the stream extra.
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                    context.startActivity(Intent.createChooser(intent, "查看文件"));

                    break;
                case DOWNLOAD_ERROR:
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    Toast.makeText(context, "文件加载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }


    };

    /**
     * Lazy and unsynchronized; the context from the first call is kept for the life of the
     * instance, and later arguments are ignored.
     */
    public static DownLoadFileController getInstance(Context mContext) {
        if (null == mInstance) {
            mInstance = new DownLoadFileController(mContext);
        }
        return mInstance;
    }

    protected DownLoadFileController(Context mContext) {
        context = mContext;
    }

    /**
     * fileName is optional: when given, only its first element is used and .pdf is appended;
     * otherwise the last URL segment is the name. For example, a URL ending in /a/report.docx
     * saves report.docx, while fileName "x" saves x.pdf whatever the URL.
     */
    public void download(Context context, String url, String... fileName) {
        RxPermissions rxPermissions = RxPermissions.getInstance(context);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // When permission is denied nothing is downloaded and only a toast is
                        // shown.
                        if (aBoolean) {

                            myProgressDialog = new MyProgressDialog(context, "下载中");
                            myProgressDialog.show();
                            // mkdir creates only the last directory and its result is unchecked;
                            // if the folder is missing, opening the output stream throws and
                            // downLoad reports DOWNLOAD_ERROR.
                            final File dir = new File(Environment.getExternalStorageDirectory(), "wuji_file");
                            if (!dir.exists()) {
                                dir.mkdir();
                            }
                            // Network and file I/O run off the calling thread; results come back
                            // only through handler.
                            new Thread() {
                                @Override
                                public void run() {
                                    String name = getFileName(url);
                                    if (fileName != null && fileName.length > 0) {
                                        name = fileName[0] + ".pdf";
                                    }
                                    downLoad(url, dir.getAbsolutePath() + "/" + name);
                                }
                            }.start();
                        } else {
                            Toast.makeText(context, "请前往手机设置中打开" + Utils.getAppName(context) + "的读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Blocking, so it must run off the main thread; any response code other than 200, redirects
     * included, and any exception post DOWNLOAD_ERROR instead of success.
     */
    public void downLoad(String serverpath, String savedfilepath) {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {

            URL url = new URL(serverpath);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set; reads use the connection's default timeout.
            conn.setConnectTimeout(5000);

            if (conn.getResponseCode() == 200) {
                is = conn.getInputStream();
                File file = new File(savedfilepath);
                fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                }
                Message message = Message.obtain();
                message.obj = file;
                message.what = DOWNLOAD_SUCCESS;
                handler.sendMessage(message);

                fos.flush();
                fos.close();
                is.close();
            } else {
                handler.sendEmptyMessage(DOWNLOAD_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(DOWNLOAD_ERROR);
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Swallows IOException from close so cleanup cannot turn an outcome already posted into an
     * exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns everything after the last slash: a URL with no slash comes back whole (-1 + 1 = 0),
     * one ending in a slash gives an empty name, and a query is kept, so /f.pdf?x=1 gives
     * f.pdf?x=1.
     */
    public String getFileName(String serverurl) {

        return serverurl.substring(serverurl.lastIndexOf("/")+1);
    }

}
