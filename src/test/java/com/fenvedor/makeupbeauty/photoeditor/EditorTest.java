package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends EditorTestBase
{
	@Test
	public void cameraThumbnailBecomesTheBackground()
	{
		click(R.id.backCamera);
		Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
		Bitmap thumbnail = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
		assertSame(thumbnail, shown());
	}

	@Test
	public void rotateTurnsByNinetyAPress()
	{
		click(R.id.RotateBack);
		click(R.id.RotateBack);
		assertEquals(180f, view(R.id.backgroundImage).getRotation(), 0f);
	}

	@Test
	public void shareBeforeSaveAsksForASave()
	{
		click(R.id.ShareImage);
		assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());
	}
}
