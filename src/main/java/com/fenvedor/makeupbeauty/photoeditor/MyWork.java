/*
 * Decodes the file named by MainActivity1.str in the FaceBeauty folder of external storage and
 * shows it in the work view.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

/** Shows the work that the editor has just saved. */
public class MyWork extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_work);
		// decodeFile gives null for a missing or unreadable file, which leaves the view empty.
		File saved = new File(Environment.getExternalStorageDirectory(), "FaceBeauty/" + MainActivity1.str);
		((ImageView) findViewById(R.id.work)).setImageBitmap(BitmapFactory.decodeFile(saved.getAbsolutePath()));
	}
}
