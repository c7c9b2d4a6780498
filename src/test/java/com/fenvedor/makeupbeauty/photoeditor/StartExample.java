/*
 * Builds the launcher activity named by the app's launch intent and answers its gallery request.
 * It then builds MainActivity1 from the intent the launcher starts next and draws the editor's
 * decor view into a PNG. StartTest reuses launch and start.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, under Robolectric: the picture file named by -Dpicture
 * answers the gallery request, and a PNG of the editor's window goes to -Dscreenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	/** Starts the launcher activity from the app's launch intent. */
	static Activity launch() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenvedor.makeupbeauty.photoeditor");
		// The class is loaded from the launch intent's component, so the test follows whichever
		// activity the package manager reports as the launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	/** Starts the app, answers its gallery request with the picture and opens the editor. */
	static Activity start(Uri picture) throws Exception
	{
		Activity launcher = launch();
		Intent asked = shadowOf(launcher).getNextStartedActivityForResult().intent;
		// The launcher must ask with EXTERNAL_CONTENT_URI as its data, or the test fails before
		// any answer is given.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, asked.getData());
		shadowOf(launcher).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
		// Reads the activity the launcher started after the result and passes its intent on, so
		// its extras reach the editor.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity1.class, next).setup().visible().get();
	}

	@Test
	public void run() throws Exception
	{
		// Without -Dpicture, getProperty returns null and new File(null) throws
		// NullPointerException.
		Activity editor = start(Uri.fromFile(new File(System.getProperty("picture"))));
		View window = editor.getWindow().getDecorView();
		// The bitmap matches the decor view's size, which is set by the layout that visible()
		// triggers in start.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// Defaults to editor.png and is made absolute so the printed path locates the file
		// whatever the working directory.
		File out = new File(System.getProperty("screenshot", "editor.png")).getAbsoluteFile();
		FileOutputStream stream = new FileOutputStream(out);
		shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
		stream.close();
		System.out.println("Editor window written to " + out);
	}
}
