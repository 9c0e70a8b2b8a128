/*
 * Shared helpers for Robolectric tests. They build MainActivity through its full lifecycle, switch
 * its tabs, build whatever activity the app started last, and search a view tree by type or by
 * shown text. Each helper that clicks or starts something runs the main looper afterwards, so
 * posted work settles before the test asserts.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: starting activities as the app starts them, finding views, tapping.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Advances the paused main looper by 100 ms, running any runnable posted or delayed within
	 * that window.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the main tab at index and returns the activity that it shows. */
	static Activity tab(MainActivity main, int index) {
		main.getTabHost().getTabWidget().getChildTabViewAt(index).performClick();
		idle();
		// The tab host runs tab activities through its LocalActivityManager, so the current
		// activity there is the one the tapped tab shows.
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/** The activity that the app started last, started and shown. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next() throws ClassNotFoundException {
		// Pops the most recent started intent from the application shadow; a second call returns
		// the one before it, or null.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		// The class is loaded by name from the intent's component and built with that intent, so
		// its extras reach the activity as they would in the app. The cast to T is unchecked, so a
		// wrong T fails at the caller.
		T activity = Robolectric.buildActivity((Class<T>)Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		idle();
		return activity;
	}

	static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	@SuppressWarnings("unchecked")
	static <T extends View> ArrayList<T> all(View view, Class<T> type, ArrayList<T> found) {
		// The walk is depth-first with the parent before its children, so found is in layout order
		// and find returns the first match in that order.
		if (type.isInstance(view)) found.add((T)view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) all(((ViewGroup)view).getChildAt(i), type, found);
		}
		return found;
	}

	static <T extends View> T find(View root, Class<T> type) {
		ArrayList<T> found = all(root, type, new ArrayList<T>());
		// Passing null when the list is empty makes the failure name the missing type, instead of
		// get(0) throwing an index error.
		assertNotNull("no " + type.getSimpleName(), found.isEmpty() ? null : found);
		return found.get(0);
	}

	/** The shown TextView whose text is exactly text. */
	static TextView text(View root, String text) {
		for (TextView tv : all(root, TextView.class, new ArrayList<TextView>())) {
			// isShown skips views in hidden tabs or collapsed parents, so the same label in
			// another tab does not match.
			if (tv.isShown() && tv.getText().toString().equals(text)) return tv;
		}
		return null;
	}

	static void click(View root, String text) {
		TextView tv = text(root, text);
		assertNotNull("no " + text, tv);
		tv.performClick();
		idle();
	}

	/** All shown texts, joined by newlines. */
	static String texts(View root) {
		StringBuilder sb = new StringBuilder();
		for (TextView tv : all(root, TextView.class, new ArrayList<TextView>())) {
			// Hidden views are left out, so tests see only what a user would see.
			if (tv.isShown()) sb.append(tv.getText()).append('\n');
		}
		return sb.toString();
	}
}
