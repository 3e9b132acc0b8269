/*
 * An Android Application subclass. It installs MultiDex, creates a crash-log directory on external
 * storage, and routes uncaught exceptions to CustomExceptionHandler. It keeps the running instance
 * in a static field so other code can reach it. showBug places a floating ImageView in a
 * WindowManager overlay and creates a Handler; sending that Handler a message with what == 1
 * removes the overlay again.
 */
package com.pelrevan.app.tframework;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelrevan.app.tframework.utils.CustomExceptionHandler;

import java.io.File;

public class TFrameworkApp extends MultiDexApplication implements
		View.OnClickListener {

	public Handler messageHandler;// 浮动消息处理

	public Context currContext;
	private static TFrameworkApp instance = null;
	private WindowManager wManager;
	private ImageView bugImage;
	private boolean flag = true;

	public static TFrameworkApp getInstance() {
		if (instance == null) {
			instance = new TFrameworkApp();
		}
		return instance;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install has to run in attachBaseContext, before any class stored in a secondary
		// dex file is loaded.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initConfig();
		String LOG_PATH = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xz/TFramework/cachelog";
		File log = new File(LOG_PATH);
		// The mkdirs result is ignored. An existing directory or a failed create is not reported
		// here.
		log.mkdirs();
		// Any thread without its own handler now passes uncaught exceptions to
		// CustomExceptionHandler, given the log directory just created.
		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(
				LOG_PATH, null));
		// The system-created Application is stored here, so getInstance returns it from this point
		// on.
		instance = this;
	}

	void initConfig() {
	}

	public void showBug(Context context) {
		getInstance().currContext = context;
		wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
		wmParams.type = 2002;
		wmParams.format = PixelFormat.RGBA_8888;
		// Touches outside the overlay pass through to the windows behind it, and the overlay never
		// takes key focus.
		wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		wmParams.x = 0;
		wmParams.y = 0;
		wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// A view left by an earlier call is removed first, so repeated calls keep at most one
		// overlay on screen.
		if (bugImage != null) {
			wManager.removeView(bugImage);
		}
		bugImage = new ImageView(context);
		wManager.addView(bugImage, wmParams);
		bugImage.setOnClickListener(this);
		// The Handler is bound to the calling thread's looper. Clearing bugImage after removal
		// keeps the next showBug from removing a view that is already gone.
		messageHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					wManager.removeView(bugImage);
					bugImage = null;
				}
			}
		};
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
