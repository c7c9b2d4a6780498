/*
 * Shows MainActivity1.maskingBitmap and wires each effect button to draw that bitmap through a
 * ColorMatrix into a new ARGB bitmap, which mShown keeps as the picture on screen. Done compresses
 * mShown as PNG under a time-based name.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The Effects screen: the editor's starting picture with a row of colour effects. Done writes the
 * picture as shown into FOLDER and hands its name back in str.
 */
public class FilterActivity extends Activity
{
	static final String FOLDER = "/mnt/sdcard/PhotoCollage/";
	/** Name of the picture last written into FOLDER. */
	public static String str;

	private ImageView mPicture;
	private Bitmap mShown;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter);
		mPicture = (ImageView) findViewById(R.id.picture);
		// Until an effect is chosen mShown is the editor's bitmap itself, so Done saves it
		// unchanged.
		mShown = MainActivity1.maskingBitmap;
		mPicture.setImageBitmap(mShown);

		ColorMatrix grey = new ColorMatrix();
		grey.setSaturation(0);
		ColorMatrix sepia = new ColorMatrix();
		sepia.setScale(1f, .9f, .7f, 1f);
		// preConcat makes grey act first and the scale after, so the grey picture keeps all of its
		// red, 90% of its green and 70% of its blue.
		sepia.preConcat(grey);
		addEffect(R.id.grey, grey);
		addEffect(R.id.sepia, sepia);
		// Each colour channel c becomes 255 − c, and alpha is kept.
		addEffect(R.id.invert, new ColorMatrix(new float[]
		{ -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0 }));

		findViewById(R.id.done).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				new File(FOLDER).mkdirs();
				String name = "effect" + System.currentTimeMillis() + ".png";
				try
				{
					FileOutputStream out = new FileOutputStream(FOLDER + name);
					mShown.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
					// str is set only after the file is closed, so it names a complete file; on a
					// failed write the activity stays open and str keeps its old name.
					str = name;
					setResult(RESULT_OK);
					finish();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/** A tap on the button shows the starting picture through the colour matrix. */
	private void addEffect(int buttonId, final ColorMatrix matrix)
	{
		findViewById(buttonId).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Every effect starts from the editor's bitmap rather than from mShown, so effects
				// replace one another instead of stacking.
				Bitmap source = MainActivity1.maskingBitmap;
				mShown = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
				Paint paint = new Paint();
				paint.setColorFilter(new ColorMatrixColorFilter(matrix));
				new Canvas(mShown).drawBitmap(source, 0, 0, paint);
				mPicture.setImageBitmap(mShown);
			}
		});
	}
}
