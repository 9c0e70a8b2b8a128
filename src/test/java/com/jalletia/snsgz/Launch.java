/*
 * Resolves the package's launch intent, builds that activity, and runs the looper for two seconds
 * so that the splash's delayed start fires, then builds the activity it started. The visible texts
 * are printed depth-first, and the decor view is drawn into a bitmap saved as a PNG. The NATIVE
 * graphics mode makes that drawing produce real pixels.
 */
package com.jalletia.snsgz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does: its launch intent, the splash, then MainActivity. Prints the
 * visible texts and writes target/launch.png. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent rather than being named, so the test follows
		// whichever activity the package declares for launch.
		Robolectric.buildActivity((Class<Activity>)Class.forName(launch.getComponent().getClassName()), launch).setup();
		// Two seconds of looper time lets the splash's delayed start run; without it the next
		// started intent would be null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(app).getNextStartedActivity();
		Activity main = Robolectric.buildActivity((Class<Activity>)Class.forName(next.getComponent().getClassName()), next).setup().get();
		// Runs the tasks that main posted during setup.
		shadowOf(Looper.getMainLooper()).idle();

		View root = main.getWindow().getDecorView();
		System.out.println(main.getClass().getSimpleName() + ":");
		printTexts(root);
		// The bitmap takes the decor view's laid-out size, so the PNG matches the window.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/launch.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// For PNG, which is lossless, the quality argument is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	static void printTexts(View view) {
		// A hidden view hides its whole subtree, so returning early skips all its children.
		if (!view.isShown()) return;
		// Views with empty text are left out of the printout.
		if (view instanceof TextView && ((TextView)view).getText().length() != 0) {
			System.out.println("  " + ((TextView)view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) printTexts(((ViewGroup)view).getChildAt(i));
		}
	}
}
