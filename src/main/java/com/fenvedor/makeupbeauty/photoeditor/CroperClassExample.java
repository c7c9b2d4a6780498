/*
 * Launches the gallery picker as soon as it is created, decodes the chosen picture into the static
 * mBitmap and starts MainActivity1, which reads it from there; the activity finishes whatever the
 * result.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** The start: asks the gallery for a picture and opens the editor with it. */
public class CroperClassExample extends Activity
{
	/** The picture that MainActivity1 opens with. */
	public static Bitmap mBitmap;

	private static final int PICK_IMAGE_REQUEST = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick or a result without a URI goes straight to finish and leaves mBitmap as
		// it was.
		if (resultCode == RESULT_OK && data != null && data.getData() != null)
		{
			try
			{
				InputStream in = getContentResolver().openInputStream(data.getData());
				// decodeStream returns null for data it can't decode, and MainActivity1 still
				// starts.
				mBitmap = BitmapFactory.decodeStream(in);
				in.close();
				startActivity(new Intent(this, MainActivity1.class));
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		finish();
	}
}
