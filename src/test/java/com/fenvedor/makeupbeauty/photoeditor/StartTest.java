/*
 * Runs the launch path from StartExample: a picked 24 by 16 picture file must become the editor's
 * background, and a cancelled pick must finish the launcher.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherOpensTheEditorOnThePickedPicture() throws Exception
	{
		Activity editor = StartExample.start(Uri.fromFile(EditorTest.pictureFile(24, 16)));
		ImageView shown = editor.findViewById(R.id.backgroundImage);
		assertEquals(24, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
		assertEquals(16, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
	}

	@Test
	public void launcherClosesWhenNoPictureIsPicked() throws Exception
	{
		Activity launcher = StartExample.launch();
		Intent asked = shadowOf(launcher).getNextStartedActivityForResult().intent;
		shadowOf(launcher).receiveResult(asked, Activity.RESULT_CANCELED, null);
		assertTrue(launcher.isFinishing());
	}
}
