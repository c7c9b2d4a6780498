/*
 * Before each test, builds a visible MainActivity1 on a fixed picture handed over through the
 * static CroperClassExample.mBitmap. Helpers find views, click and flush the main looper, and read
 * the background bitmap.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Opens the editor on a 40x30 picture, black on its left half and white on its right. */
public abstract class EditorTestBase
{
	MainActivity1 editor;
	Bitmap picture;

	@Before
	public void openEditor()
	{
		picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.WHITE);
		// Columns 0–19 are black and 20–39 white, so the edge lies between x = 19 and x = 20.
		for (int x = 0; x < 20; x++)
		{
			for (int y = 0; y < 30; y++)
			{
				picture.setPixel(x, y, Color.BLACK);
			}
		}
		// Set before the activity is built; tests using assertSame expect the editor to show this
		// very object.
		CroperClassExample.mBitmap = picture;
		editor = Robolectric.buildActivity(MainActivity1.class).setup().visible().get();
	}

	<T extends View> T view(int id)
	{
		return editor.findViewById(id);
	}

	void click(int id)
	{
		view(id).performClick();
		// Flushes work the click posted to the main looper so its effects are visible to the
		// assertions.
		idle();
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	Bitmap shown()
	{
		// Throws ClassCastException when the background drawable is not a BitmapDrawable.
		return ((android.graphics.drawable.BitmapDrawable) ((ImageView) view(R.id.backgroundImage)).getDrawable()).getBitmap();
	}
}
