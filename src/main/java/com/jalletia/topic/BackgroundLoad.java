/*
 * start runs load on a new thread, then posts the result to the main thread for onDone. An
 * exception from load is passed on as the result, so onDone must check its type.
 */
package com.jalletia.topic;

import android.os.Handler;
import android.os.Looper;

/**
 * 在后台线程里取数据, 再回到主线程交给onDone; 出错时交给onDone的是那个异常
 */
abstract class BackgroundLoad implements Runnable {
	final Handler handler = new Handler(Looper.getMainLooper());

	abstract Object load() throws Exception;

	abstract void onDone(Object result);

	void start() {
		new Thread(this).start();
	}

	@Override
	public void run() {
		Object result;
		try {
			result = load();
		} catch (Exception e) {
			result = e;
		}
		final Object data = result;
		handler.post(new Runnable() {
			@Override
			public void run() {
				onDone(data);
			}
		});
	}
}
