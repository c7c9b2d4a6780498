/*
 * Edits the bitmap held in CroperClassExample.mBitmap as a photo montage. The user can swap that
 * background for a camera shot, a gallery picture or a filter result, then blur, flip, rotate or
 * colour-mask it, place image stickers and styled text stickers over it, and save the canvas
 * layout rel as a PNG to share. Control runs through the click listeners set up in onCreate, which
 * open pickers with startActivityForResult and read their results in onActivityResult. Several
 * fields are shared between steps: cameraGallary chooses which source bitmap blur and flip start
 * from, nextStickerSlot counts the fixed ImageView sticker slots, and the text-style fields
 * gathered in the popup are applied when btnDismiss builds a text sticker. Share_image works only
 * after save_image has written a file. After a save, either the interstitial ad shows or the
 * activity finishes and MyWork opens.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity1 extends Activity implements View.OnTouchListener
{
	/**
	 * Shown with the sticker adjustment panel; pressing it hides that panel and brings back
	 * Main_Edit_Screen.
	 */
	Button okButton;
	/**
	 * Camera thumbnail from the capture result, used as the blur and flip source while
	 * cameraGallary is 1.
	 */
	Bitmap thumbnail;
	ImageView backgroundImage;
	protected MotionView motionView;
	private MoveGestureDetector mMoveDetector;
	private RotateGestureDetector mRotateDetector;
	private ScaleGestureDetector mScaleDetector;
	private ArrayList<View> mViews;

	TextView removeCanvas;
	int imageCroper;
	LinearLayout RemoveStickers;
	LinearLayout Sticker_Main;
	private HorizontalListView backImagesArray;
	private HorizontalListView colors;
	static int width, height;
	static String str;
	String name;
	Intent intent;
	int shareImageIcon;
	/**
	 * Transform for the touched sticker slot. onCreate sets its first value on stickerSlot2, and
	 * onTouch rebuilds it from the gesture fields on every event.
	 */
	private Matrix mMatrix = new Matrix();
	/**
	 * Sticker scale shared by all slots. It starts at 0.4 and ScaleListener keeps it between 0.1
	 * and 10.
	 */
	private float mScaleFactor = .4f;
	private float mRotationDegrees = 0.f;
	/**
	 * Sticker centre in screen pixels. onCreate starts it at the display centre and MoveListener
	 * shifts it by each drag delta.
	 */
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;
	/**
	 * Sticker image alpha in the range 0 to 255, clamped by ShoveListener and passed to setAlpha
	 * in onTouch.
	 */
	private int mAlpha = 0xFF;
	/**
	 * Size of the last sticker drawable picked, used by onTouch to find the centre for scaling and
	 * rotation. It is 10 by 10 until the first pick.
	 */
	private int mImageHeight = 10;
	private int mImageWidth = 10;
	/**
	 * The next sticker slot to fill, from 1 (stickerSlot2) to 11 (all ten used).
	 */
	int nextStickerSlot = 1, status, n;
	float TextSize;
	String value;
	int bi;
	int b;
	int i;
	StickerTextView1 tv_sticker1;
	int sticker;
	private BubbleTextView mCurrentEditTextView;
	/**
	 * Image sticker currently in edit mode, set by setCurrentEdit and swapped in onEdit. The three
	 * adjustment seek bars in onCreate scale and fade this view.
	 */
	private StickerViewStickers mCurrentView;
	private HorizontalListView MaskingArry;

	Intent share;
	/**
	 * Passed to StickerView.setControlItemsHidden each time controls are hidden; this class never
	 * reassigns it.
	 */
	boolean controlsVisible = false;

	/**
	 * Indexed by the position clicked in backImagesArray to pick the canvas background resource.
	 */
	Integer[] backgroundPatterns =
	{};
	String[] colorArray;
	ImageView stickerSlot2;
	ImageView stickerSlot3;
	ImageView stickerSlot4;
	ImageView stickerSlot5;
	ImageView stickerSlot6;
	ImageView stickerSlot7;
	ImageView stickerSlot8;
	ImageView stickerSlot9;
	ImageView stickerSlot10;
	ImageView stickerSlot11;
	Drawable d;
	int flipper, backFlipper = 1;
	/**
	 * Kind of background now in use: 1 after a list pick, 2 once a camera or gallery pick has been
	 * started, and 3 for the starting bitmap. blurButton and flipButton read it to decide which
	 * controls to offer.
	 */
	int backGroundChecker;
	int backGroundButtonChecker = 1;
	/**
	 * Blur and flip source selector: 1 is thumbnail, 2 is backGallary, 3 is bitmap and 4 is
	 * yourSelectedImage. onCreate sets 3 and the camera and gallery results set 1 and 2.
	 */
	int cameraGallary;
	int toast = 1;

	Button Reset;
	RelativeLayout Main_Edit_Screen;
	public static int shareImage;
	static Bitmap yourSelectedImage;
	int clicked, canvasRemove;
	Button btnSaVE, ShareImage;
	Button save;
	RelativeLayout rel;
	Button cross;
	RelativeLayout MenuBar;
	SeekBar seekBar;

	/**
	 * Request code for the camera capture. The onActivityResult parameter of the same name hides
	 * this field, so that method reads it as this.requestCode.
	 */
	private final int requestCode = 20;
	private int PICK_IMAGE_REQUEST = 1;
	/**
	 * Blurred copies stored as fields so the delayed runnables in backFlip can read them one
	 * second after the click.
	 */
	Bitmap bmp, bmp1, bmp2;
	/**
	 * Starting bitmap, kept so Reset can put it back after masks or filter results have replaced
	 * bitmap.
	 */
	static Bitmap maskingBitmap;
	Bitmap bitmap;
	Bitmap bmp3;
	Bitmap croppedImage;
	Bitmap backGallary;
	Button btnDismiss;
	Button btnOpenPopup;
	Button btnOPenSnapText;
	Button alertBox;
	Button fontStyleDisplay;
	Button fontColorDisplay;
	Button bold;
	Button italic;
	Button boldItalic;
	Button normal;
	Button bt1;
	Button bt2;
	Button RateUs;

	/**
	 * Branches on the request code: 1111 fills a sticker slot, 12345 reloads the filter output, 20
	 * takes the camera thumbnail, and PICK_IMAGE_REQUEST decodes a gallery pick. The filter branch
	 * runs whatever the result code, while the camera and gallery branches need RESULT_OK.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Sticker picker result. "param_result" holds an index into idss, so idss must already
		// have been set by addStickerView. Each result fills the next hidden slot, from
		// stickerSlot2 to stickerSlot11, and advances nextStickerSlot. At nextStickerSlot 11 all
		// ten slots are used and nothing is added.
		if (requestCode == 1111)
		{
			if (resultCode == RESULT_OK)
			{
				String ida = data.getExtras().getString("param_result");
				// Integer.parseInt throws NumberFormatException on a non-numeric extra. For
				// example "3" selects idss[3].
				int a = Integer.parseInt(ida);

				// The cross button appears on any sticker result, including the one refused with
				// the maximum toast.
				cross.setVisibility(View.VISIBLE);
				if (nextStickerSlot == 1)
				{
					nextStickerSlot = 2;
					stickerSlot2.setVisibility(View.VISIBLE);
					stickerSlot2.setImageResource(idss[a]);
					Toast.makeText(MainActivity1.this, "First Ghost", Toast.LENGTH_LONG).show();
					d = getResources().getDrawable(idss[a]);
					// Records the drawable's own size so onTouch centres scale and rotation on it.
					// For example a 200 by 100 drawable at scale 0.4 gives a centre of (40, 20).
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 2)
				{
					nextStickerSlot = 3;
					stickerSlot3.setVisibility(View.VISIBLE);
					// stickerSlot2 gets its touch listener once in onCreate; slots 3 to 11 get
					// theirs here, when they are first filled.
					stickerSlot3.setOnTouchListener(this);
					stickerSlot3.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 3)
				{
					nextStickerSlot = 4;
					stickerSlot4.setVisibility(View.VISIBLE);
					stickerSlot4.setOnTouchListener(this);
					stickerSlot4.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 4)
				{
					nextStickerSlot = 5;
					stickerSlot5.setVisibility(View.VISIBLE);
					stickerSlot5.setOnTouchListener(this);
					stickerSlot5.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 5)
				{
					nextStickerSlot = 6;
					stickerSlot6.setVisibility(View.VISIBLE);
					stickerSlot6.setOnTouchListener(this);
					stickerSlot6.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 6)
				{
					nextStickerSlot = 7;
					stickerSlot7.setVisibility(View.VISIBLE);
					stickerSlot7.setOnTouchListener(this);
					stickerSlot7.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 7)
				{
					nextStickerSlot = 8;
					stickerSlot8.setVisibility(View.VISIBLE);
					stickerSlot8.setOnTouchListener(this);
					stickerSlot8.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 8)
				{
					nextStickerSlot = 9;
					stickerSlot9.setVisibility(View.VISIBLE);
					stickerSlot9.setOnTouchListener(this);
					stickerSlot9.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 9)
				{
					nextStickerSlot = 10;
					stickerSlot10.setVisibility(View.VISIBLE);
					stickerSlot10.setOnTouchListener(this);
					stickerSlot10.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 10)
				{
					nextStickerSlot = 11;
					stickerSlot11.setVisibility(View.VISIBLE);
					stickerSlot11.setOnTouchListener(this);
					stickerSlot11.setImageResource(idss[a]);
					d = getResources().getDrawable(idss[a]);
					mImageHeight = d.getIntrinsicHeight();
					mImageWidth = d.getIntrinsicWidth();
				} else if (nextStickerSlot == 11)
				{
					Toast.makeText(MainActivity1.this, "Maximum 10 Stickers", Toast.LENGTH_LONG).show();
				}
			}
		}

		else if (requestCode == 12345)
		{
			// The file name comes from FilterActivity's static str, not from the returned Intent.
			name = FilterActivity.str;

			File imgFile = new File("/mnt/sdcard/PhotoCollage/" + name);

			// decodeFile returns null when the file is missing or cannot be decoded, which clears
			// the image. The result also replaces bitmap, the blur source for cameraGallary 3 and
			// the input to makeMaskImage. cameraGallary itself is left as it was.
			bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			backgroundImage.setImageBitmap(bitmap);

		}

		else if (this.requestCode == requestCode && resultCode == RESULT_OK)
		{
			cameraGallary = 1;
			// Without EXTRA_OUTPUT the capture intent returns only a small Bitmap in the "data"
			// extra, so the blur and flip source here is that thumbnail.
			thumbnail = (Bitmap) data.getExtras().get("data");
			backgroundImage.setImageBitmap(thumbnail);
			backgroundImage.setVisibility(View.VISIBLE);
			// Paints rel with a fixed colour behind the picture, replacing any pattern set from
			// backImagesArray.
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));

		} else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null)
		{
			uri = data.getData();
			// The picked content Uri is resolved to a file path through the MediaStore DATA
			// column, and that file is then decoded. With no row, path or picture the current
			// picture stays.
			String[] filePathColumn =
			{ MediaStore.Images.Media.DATA };

			Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
			String picturePath = null;
			if (cursor != null)
			{
				if (cursor.moveToFirst())
				{
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					picturePath = cursor.getString(columnIndex);
				}
				cursor.close();
			}

			// A null path skips decoding, so both "no row" and "undecodable file" reach the same
			// toast.
			Bitmap picked = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
			if (picked == null)
			{
				Toast.makeText(MainActivity1.this, "Picture not found", Toast.LENGTH_LONG).show();
				return;
			}
			// State is changed only after a successful decode, so a failed pick leaves
			// cameraGallary and backGallary as they were.
			cameraGallary = 2;
			backGallary = picked;
			backgroundImage.setImageBitmap(backGallary);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));
		}
	}

	/**
	 * Blur radius taken from the blur seek bar. It starts at 1, is also used by backFlip, and blur
	 * truncates it to an int.
	 */
	float rate = 1;

	Uri uri;

	/**
	 * Builds the listener that onCreate attaches to the blur_radius seek bar.
	 */
	private SeekBar.OnSeekBarChangeListener onSeekBarChanged()
	{
		return new SeekBar.OnSeekBarChangeListener()
		{
			// Work starts only when the finger lifts, so dragging does not blur on every step. The
			// spinner shows first, the blur runs after 1 s, and the spinner is dismissed after 2
			// s. The dismiss relies on onCreateDialog1(progress_bar_type) having created pDialog.
			// Each blur starts from the unblurred source for the current cameraGallary, so
			// lowering the bar reduces the blur rather than adding to it.
			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// For example progress 12 gives rate 12.0, which FastBlur receives as radius 12.
				rate = seekBar.getProgress();

				// Each branch differs only in its source bitmap. A cameraGallary value outside 1
				// to 4 does nothing, not even show the spinner.
				if (cameraGallary == 1)
				{
					onCreateDialog1(progress_bar_type);

					// This Handler is created on the main thread, so the posted blur also runs on
					// the UI thread, one second after the spinner appears.
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(blur(thumbnail, rate));
						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);

				}

				else if (cameraGallary == 2)
				{
					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(blur(backGallary, rate));
						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

				else if (cameraGallary == 3)
				{

					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(blur(bitmap, rate));
						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

				else if (cameraGallary == 4)
				{

					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(blur(yourSelectedImage, rate));
						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
			}
		};
	}

	/**
	 * Sets up the whole screen in order: content view and ads, then view lookups and sticker and
	 * canvas listeners, the starting bitmap, list adapters, tool buttons, the sticker matrix and
	 * gesture detectors, and finally the text popup. CroperClassExample.mBitmap must be non-null
	 * here, because its width and height are read at once.
	 */
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		// The full-screen flag is applied before setContentView so the layout is inflated into the
		// full-screen window.
		if (Build.VERSION.SDK_INT < 40)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.main_one);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// When the interstitial closes, a fresh one is requested and the activity finishes, then
		// MyWork opens. The overridden finish only closes the activity when no popup is held.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.add_Interstial));
		mInterstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{
				requestNewInterstitial();
				finish();

				Intent in = new Intent(MainActivity1.this, MyWork.class);
				startActivity(in);
				super.onAdClosed();

			}
		});
		requestNewInterstitial();

		mViews = new ArrayList<View>();

		Display display = getWindowManager().getDefaultDisplay();
		// Starts stickers at the display centre. For example a 1080 by 1920 display gives focus
		// (540, 960).
		mFocusX = display.getWidth() / 2f;
		mFocusY = display.getHeight() / 2f;

		stickerSlot2 = (ImageView) findViewById(R.id.jangoo2);
		stickerSlot3 = (ImageView) findViewById(R.id.jangoo3);
		stickerSlot4 = (ImageView) findViewById(R.id.jangoo4);
		stickerSlot5 = (ImageView) findViewById(R.id.jangoo5);
		stickerSlot6 = (ImageView) findViewById(R.id.jangoo6);
		stickerSlot7 = (ImageView) findViewById(R.id.jangoo7);
		stickerSlot8 = (ImageView) findViewById(R.id.jangoo8);
		stickerSlot9 = (ImageView) findViewById(R.id.jangoo9);
		stickerSlot10 = (ImageView) findViewById(R.id.jangoo10);
		stickerSlot11 = (ImageView) findViewById(R.id.jangoo11);
		Reset = (Button) findViewById(R.id.Reset);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		motionView = (MotionView) findViewById(R.id.main_motion_view);

		// The slots from stickerSlot2 to stickerSlot10 start hidden so onActivityResult can reveal
		// them one at a time.
		stickerSlot2.setVisibility(View.GONE);
		stickerSlot3.setVisibility(View.GONE);
		stickerSlot4.setVisibility(View.GONE);
		stickerSlot5.setVisibility(View.GONE);
		stickerSlot6.setVisibility(View.GONE);
		stickerSlot7.setVisibility(View.GONE);
		stickerSlot8.setVisibility(View.GONE);
		stickerSlot9.setVisibility(View.GONE);
		stickerSlot10.setVisibility(View.GONE);

		ShareImage = (Button) findViewById(R.id.ShareImage);
		btnSaVE = (Button) findViewById(R.id.Save);
		cross = (Button) findViewById(R.id.cross);
		rel = (RelativeLayout) findViewById(R.id.Convas);
		removeCanvas = (TextView) findViewById(R.id.removeCanvas);
		MenuBar = (RelativeLayout) findViewById(R.id.menuBar);
		stickerSlot2.setOnTouchListener(this);
		// canvasRemove stays 0 until btnDismiss adds a text sticker, so earlier taps do nothing.
		// After that, each tap alternates between hiding the sticker controls (going to 2) and
		// showing them (going back to 1).
		removeCanvas.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				if (canvasRemove == 1)
				{
					canvasRemove = 2;
					StickerView.setControlItemsHidden(controlsVisible);
				} else if (canvasRemove == 2)
				{
					canvasRemove = 1;
					StickerView.setControlItemsVisible();

				}

			}
		});
		Main_Edit_Screen = (RelativeLayout) findViewById(R.id.Main_Edit_Screen);
		Sticker_Main = (LinearLayout) findViewById(R.id.Sticker_Adjusment);
		okButton = (Button) findViewById(R.id.okKro);
		SeekBar opacityWidth = (SeekBar) findViewById(R.id.opacityWidth);
		SeekBar opacity1 = (SeekBar) findViewById(R.id.opacity1);
		SeekBar opacity2 = (SeekBar) findViewById(R.id.opacity2);
		opacityWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{

				// Maps progress to a horizontal scale of the current image sticker. For example
				// progress 128 gives about 0.5.
				mCurrentView.setScaleX(progress / 255f);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});

		opacity1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Same mapping as the width bar, but applied to vertical scale.
				mCurrentView.setScaleY(progress / 255f);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});

		opacity2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Progress divided by 255 becomes the view alpha, so progress 51 gives 0.2.
				mCurrentView.setAlpha(progress / 255f);
			}

			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});

		okButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Sticker_Main.setVisibility(View.INVISIBLE);
				okButton.setVisibility(View.INVISIBLE);
				Main_Edit_Screen.setVisibility(View.VISIBLE);
			}
		});

		btnSaVE.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				save_image();
			}
		});
		ShareImage.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Share_image();
			}
		});

		Reset.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Resetting bitmap as well as the image makes later masks and blurs start from the
				// starting picture again.
				bitmap = maskingBitmap;
				backgroundImage.setImageBitmap(bitmap);
			}
		});

		backgroundImage.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Once any image sticker exists (clicked is 1), tapping the background takes the
				// current one out of edit mode.
				if (clicked == 1)
				{
					mCurrentView.setInEdit(false);
				}
			}
		});

		cross.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Hides slots in the reverse of the order onActivityResult filled them. Returning
				// nextStickerSlot to 1 also hides the cross button.
				if (nextStickerSlot == 11)
				{
					nextStickerSlot = 10;
					stickerSlot11.setVisibility(View.GONE);
				} else if (nextStickerSlot == 10)
				{
					nextStickerSlot = 9;
					stickerSlot10.setVisibility(View.GONE);
				} else if (nextStickerSlot == 9)
				{
					nextStickerSlot = 8;
					stickerSlot9.setVisibility(View.GONE);
				} else if (nextStickerSlot == 8)
				{
					nextStickerSlot = 7;
					stickerSlot8.setVisibility(View.GONE);
				} else if (nextStickerSlot == 7)
				{
					nextStickerSlot = 6;
					stickerSlot7.setVisibility(View.GONE);
				} else if (nextStickerSlot == 6)
				{
					nextStickerSlot = 5;
					stickerSlot6.setVisibility(View.GONE);
				} else if (nextStickerSlot == 5)
				{
					nextStickerSlot = 4;
					stickerSlot5.setVisibility(View.GONE);
				} else if (nextStickerSlot == 4)
				{
					nextStickerSlot = 3;
					stickerSlot4.setVisibility(View.GONE);
				} else if (nextStickerSlot == 3)
				{
					nextStickerSlot = 2;
					stickerSlot3.setVisibility(View.GONE);
				} else if (nextStickerSlot == 2)
				{
					cross.setVisibility(View.INVISIBLE);
					nextStickerSlot = 1;
					stickerSlot2.setVisibility(View.GONE);
				}

			}
		});

		// The starting bitmap counts as a picture background: cameraGallary 3 makes it the blur
		// source, and backGroundChecker 3 lets blurButton offer the blur bar.
		cameraGallary = 3;
		backGroundChecker = 3;
		flipper = 1;
		bitmap = CroperClassExample.mBitmap;
		// width and height are static, so the last created instance sets them for every reader.
		width = bitmap.getWidth();
		height = bitmap.getHeight();

		maskingBitmap = bitmap;
		imageCroper = 1;

		backgroundImage.setImageBitmap(maskingBitmap);

		mHlvCustomList = (HorizontalListView) findViewById(R.id.hlvCustomList);
		backImagesArray = (HorizontalListView) findViewById(R.id.backImagesArray);
		MaskingArry = (HorizontalListView) findViewById(R.id.masking);

		colors = (HorizontalListView) findViewById(R.id.colors);

		CustomArrayAdapter15 adapter;
		// mCustomData has 19 entries, one for each category 0..18 that showStickerPicker(int) and
		// addStickerView handle.
		adapter = new CustomArrayAdapter15(this, mCustomData);

		MaskCustomArrayAdapter adapter1;
		// masking has 26 entries, one per entry of maskingImages, and a clicked position is used
		// directly as an index into maskingImages.
		adapter1 = new MaskCustomArrayAdapter(MainActivity1.this, masking);

		mHlvCustomList.setAdapter(adapter);
		MaskingArry.setAdapter(adapter1);
		backImagesArray.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				// Hides the picture and shows the pattern behind it; backGroundChecker 1 then
				// blocks the blur and back-flip tools.
				rel.setBackgroundResource(backgroundPatterns[position]);

			}
		});

		colors.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				backGroundChecker = 1;

				coloredAry = position;
				// Re-runs the mask with the mask index already chosen, starting at 25, against the
				// current bitmap.
				makeMaskImage(backgroundImage, mask, coloredAry);

			}
		});

		MaskingArry.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Applies the chosen mask at once. Because makeMaskImage rescales bitmap, each
				// pick works on the previous scaled copy.
				mask = position;
				makeMaskImage(backgroundImage, mask, coloredAry);

			}
		});

		mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{

				// Cat is stored before the picker opens because addStickerView later reads it to
				// choose the matching idss array.
				Cat = position;
				showStickerPicker(position);
			}
		});

		final Button gallary = (Button) findViewById(R.id.backGallary);
		final Button photoButton = (Button) findViewById(R.id.backCamera);
		final Button backDilogColor = (Button) findViewById(R.id.backDilogColor);
		final Button backGroundButton = (Button) findViewById(R.id.backGround);
		final Button pixelEffectButton = (Button) findViewById(R.id.pixelEffect);
		final Button blurButton = (Button) findViewById(R.id.Blur);
		final Button stickersButton = (Button) findViewById(R.id.Stickers);
		final Button frontFlip = (Button) findViewById(R.id.frontFlip);
		final Button backFlip = (Button) findViewById(R.id.backFlip);
		final Button crossStickButton = (Button) findViewById(R.id.crossStick);
		RemoveStickers = (LinearLayout) findViewById(R.id.RemoveStickers);
		final Button flipButton = (Button) findViewById(R.id.Flip);
		final Button rotateRightButton = (Button) findViewById(R.id.RotateRight);
		final Button rotateLeftButton = (Button) findViewById(R.id.RotateLeft);
		final Button rotateBackButton = (Button) findViewById(R.id.RotateBack);
		final Button cropButton = (Button) findViewById(R.id.Crop);
		final Button effectsButton = (Button) findViewById(R.id.Effects);
		final LinearLayout backGroundImageSelection = (LinearLayout) findViewById(R.id.backGroundImageSelection);
		seekBar = (SeekBar) findViewById(R.id.blur_radius);

		colors.setVisibility(View.GONE);
		RemoveStickers.setVisibility(View.GONE);

		gallary.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				backGroundChecker = 2;
				backImagesArray.setVisibility(View.GONE);
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// The gallery result returns to onActivityResult under PICK_IMAGE_REQUEST.
				startActivityForResult(intent, PICK_IMAGE_REQUEST);

			}
		});

		crossStickButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				removeSticker();

			}
		});

		photoButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				backGroundChecker = 2;
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.GONE);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Uses the requestCode field, 20, which onActivityResult matches through
				// this.requestCode.
				startActivityForResult(intent, requestCode);
			}
		});

		backDilogColor.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.VISIBLE);
				photoButton.setVisibility(View.GONE);
				gallary.setVisibility(View.GONE);
				backDilogColor.setVisibility(View.GONE);
			}
		});

		effectsButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent intent = new Intent(MainActivity1.this, FilterActivity.class);
				intent.putExtra("name", "");
				intent.putExtra("image", "");
				intent.putExtra("module", 1);
				// FilterActivity gets module 1. Its output is read afterwards from
				// FilterActivity.str in the 12345 branch.
				startActivityForResult(intent, 12345);

			}
		});

		seekBar.setOnSeekBarChangeListener(onSeekBarChanged());

		backGroundButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Switches the toolbar to the colour list, hiding the picture pickers, flip
				// buttons, blur bar, masks and sticker categories.
				backGroundImageSelection.setVisibility(View.INVISIBLE);
				backDilogColor.setVisibility(View.INVISIBLE);
				photoButton.setVisibility(View.INVISIBLE);
				gallary.setVisibility(View.INVISIBLE);
				colors.setVisibility(View.VISIBLE);
				frontFlip.setVisibility(View.INVISIBLE);
				backFlip.setVisibility(View.INVISIBLE);
				seekBar.setVisibility(View.INVISIBLE);
				MaskingArry.setVisibility(View.INVISIBLE);
				mHlvCustomList.setVisibility(View.INVISIBLE);
			}
		});

		pixelEffectButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				backGroundButtonChecker = 2;
				backGroundImageSelection.setVisibility(View.INVISIBLE);
				backDilogColor.setVisibility(View.INVISIBLE);
				photoButton.setVisibility(View.INVISIBLE);
				gallary.setVisibility(View.INVISIBLE);
				// Shows the mask list. Picking from it calls makeMaskImage, which redraws
				// backgroundImage.
				MaskingArry.setVisibility(View.VISIBLE);
				colors.setVisibility(View.INVISIBLE);
				frontFlip.setVisibility(View.INVISIBLE);
				backFlip.setVisibility(View.INVISIBLE);
				seekBar.setVisibility(View.INVISIBLE);
				mHlvCustomList.setVisibility(View.INVISIBLE);
				MenuBar.setVisibility(View.VISIBLE);
			}
		});

		blurButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				backGroundButtonChecker = 1;

				// With a pattern or colour background (1) only a toast appears. Picture
				// backgrounds (2 and 3) show the blur bar, and the only difference between them is
				// that 2 also hides the colour list.
				if (backGroundChecker == 1)
				{
					backFlip.setVisibility(View.GONE);
					Toast.makeText(MainActivity1.this, "only Blur Background Images", Toast.LENGTH_SHORT).show();

				} else if (backGroundChecker == 2)
				{
					backGroundImageSelection.setVisibility(View.INVISIBLE);
					colors.setVisibility(View.GONE);
					backDilogColor.setVisibility(View.INVISIBLE);
					seekBar.setVisibility(View.VISIBLE);
					mHlvCustomList.setVisibility(View.INVISIBLE);
					frontFlip.setVisibility(View.INVISIBLE);
					backFlip.setVisibility(View.INVISIBLE);
				} else if (backGroundChecker == 3)
				{
					backGroundImageSelection.setVisibility(View.INVISIBLE);
					backDilogColor.setVisibility(View.INVISIBLE);
					seekBar.setVisibility(View.VISIBLE);
					mHlvCustomList.setVisibility(View.INVISIBLE);
					frontFlip.setVisibility(View.INVISIBLE);
					backFlip.setVisibility(View.INVISIBLE);
				}
			}
		});

		stickersButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				backGroundButtonChecker = 1;
				colors.setVisibility(View.GONE);
				backGroundImageSelection.setVisibility(View.INVISIBLE);
				backDilogColor.setVisibility(View.INVISIBLE);
				seekBar.setVisibility(View.INVISIBLE);
				// Shows the sticker category list, whose clicks open showStickerPicker.
				mHlvCustomList.setVisibility(View.VISIBLE);
				backImagesArray.setVisibility(View.GONE);
				MaskingArry.setVisibility(View.INVISIBLE);

				frontFlip.setVisibility(View.INVISIBLE);
				backFlip.setVisibility(View.INVISIBLE);
				colors.setVisibility(View.INVISIBLE);

				MenuBar.setVisibility(View.VISIBLE);
			}
		});

		flipButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// backFlip is offered only when the background is a picture, since it blurs and
				// mirrors the source bitmap.
				if (backGroundChecker == 1)
				{
					backFlip.setVisibility(View.GONE);
				} else
				{
					backFlip.setVisibility(View.VISIBLE);
				}
				backGroundButtonChecker = 1;
				colors.setVisibility(View.GONE);
				backImagesArray.setVisibility(View.GONE);
				backGroundImageSelection.setVisibility(View.INVISIBLE);
				backDilogColor.setVisibility(View.INVISIBLE);
				seekBar.setVisibility(View.INVISIBLE);
				mHlvCustomList.setVisibility(View.INVISIBLE);
				frontFlip.setVisibility(View.VISIBLE);
			}
		});

		// Unlike the seek bar, this blurs at once on the click and shows the flipped result after
		// one second. Each press blurs the source again, and flip alternates through frontFliper,
		// so the first press mirrors the picture and the second shows it unmirrored.
		backFlip.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				if (cameraGallary == 1)
				{
					onCreateDialog1(progress_bar_type);
					bmp = blur(thumbnail, rate);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(flip(bmp));

						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

				else if (cameraGallary == 2)
				{

					onCreateDialog1(progress_bar_type);
					bmp1 = blur(backGallary, rate);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(flip(bmp1));

						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

				else if (cameraGallary == 3)
				{

					onCreateDialog1(progress_bar_type);
					bmp2 = blur(bitmap, rate);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(flip(bmp2));

						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

				else if (cameraGallary == 4)
				{

					onCreateDialog1(progress_bar_type);
					bmp3 = blur(yourSelectedImage, rate);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							backgroundImage.setImageBitmap(flip(bmp3));

						}
					}, 1000L);

					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							onCreateDialog1(dismiss);
						}
					}, 2000L);
				}

			}
		});

		rotateBackButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Rotates the ImageView, not the bitmap, adding 90 degrees each press; four
				// presses add 360.
				backgroundImage.setRotation(backgroundImage.getRotation() + 90);
			}
		});

		// First placement of stickerSlot2 before any touch. With the default size 10 and scale 0.4
		// the half-size is 2, so a focus of 540 translates by 538.
		float focusX = mImageWidth * mScaleFactor / 2f;
		float focusY = mImageHeight * mScaleFactor / 2f;

		mMatrix.postScale(mScaleFactor, mScaleFactor);
		mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
		stickerSlot2.setImageMatrix(mMatrix);

		// The detectors update the shared gesture fields through these listeners, and onTouch
		// reads those fields after feeding them each event.
		mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
		mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
		mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());

		btnOpenPopup = (Button) findViewById(R.id.openPopUp);
		btnOPenSnapText = (Button) findViewById(R.id.snapText);
		// Inflates a fresh popup on each click and points the col, scol, font and alertText fields
		// at its views. alertText serves as the live preview, and btnDismiss turns the chosen
		// settings into a StickerTextView on rel.
		btnOpenPopup.setOnClickListener(new Button.OnClickListener()
		{

			public void onClick(View v)
			{

				final LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				popupView = inflater.inflate(R.layout.popup, null);
				popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
				btnDismiss = (Button) popupView.findViewById(R.id.dismiss);
				fontStyleDisplay = (Button) popupView.findViewById(R.id.style);
				fontColorDisplay = (Button) popupView.findViewById(R.id.color);
				bold = (Button) popupView.findViewById(R.id.bold);
				italic = (Button) popupView.findViewById(R.id.italic);
				boldItalic = (Button) popupView.findViewById(R.id.boldItalic);
				normal = (Button) popupView.findViewById(R.id.normal);

				alertBox = (Button) popupView.findViewById(R.id.alertBox);
				alertText = (TextView) popupView.findViewById(R.id.text);

				col1 = (TextView) popupView.findViewById(R.id.col1);
				col2 = (TextView) popupView.findViewById(R.id.col2);
				col3 = (TextView) popupView.findViewById(R.id.col3);
				col4 = (TextView) popupView.findViewById(R.id.col4);
				col5 = (TextView) popupView.findViewById(R.id.col5);
				col6 = (TextView) popupView.findViewById(R.id.col6);
				col7 = (TextView) popupView.findViewById(R.id.col7);

				scol1 = (TextView) popupView.findViewById(R.id.scol1);
				scol2 = (TextView) popupView.findViewById(R.id.scol2);
				scol3 = (TextView) popupView.findViewById(R.id.scol3);
				scol4 = (TextView) popupView.findViewById(R.id.scol4);
				scol5 = (TextView) popupView.findViewById(R.id.scol5);
				scol6 = (TextView) popupView.findViewById(R.id.scol6);
				scol7 = (Button) popupView.findViewById(R.id.scol7);

				font1 = (TextView) popupView.findViewById(R.id.font1);
				font2 = (TextView) popupView.findViewById(R.id.font2);
				font3 = (TextView) popupView.findViewById(R.id.font3);
				font4 = (TextView) popupView.findViewById(R.id.font4);
				font5 = (TextView) popupView.findViewById(R.id.font5);
				font6 = (TextView) popupView.findViewById(R.id.font6);
				font7 = (TextView) popupView.findViewById(R.id.font7);
				font8 = (TextView) popupView.findViewById(R.id.font8);
				font9 = (TextView) popupView.findViewById(R.id.font9);

				SeekBar opacity = (SeekBar) popupView.findViewById(R.id.seek1);
				SeekBar opacity1 = (SeekBar) popupView.findViewById(R.id.seek2);
				SeekBar opacity2 = (SeekBar) popupView.findViewById(R.id.seek3);

				RelativeLayout styles = (RelativeLayout) popupView.findViewById(R.id.styles);
				RelativeLayout fonts = (RelativeLayout) popupView.findViewById(R.id.fonts);
				RelativeLayout shadowcolor = (RelativeLayout) popupView.findViewById(R.id.shadowcolor);
				RelativeLayout list = (RelativeLayout) popupView.findViewById(R.id.list);

				// Both the style and colour panels start hidden until fontStyleDisplay or
				// fontColorDisplay is tapped.
				styles.setVisibility(View.GONE);
				fonts.setVisibility(View.GONE);
				shadowcolor.setVisibility(View.GONE);

				fontStyleDisplay.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View arg0)
					{
						styles.setVisibility(View.VISIBLE);
						fonts.setVisibility(View.VISIBLE);
						shadowcolor.setVisibility(View.GONE);

					}
				});

				fontColorDisplay.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View arg0)
					{
						styles.setVisibility(View.GONE);
						fonts.setVisibility(View.GONE);
						shadowcolor.setVisibility(View.VISIBLE);

					}
				});

				alertText.setText("Example Text");

				opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
				{

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
					{
						float p = progress;
						// Offsets the shadow by progress minus 50, so a bar at 50 gives no shift
						// and progress 80 gives dx 30. dx keeps the value for btnDismiss and the
						// other bars.
						alertText.setShadowLayer(radius, p - 50, dy, dilogColor);
						dx = p - 50;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar)
					{
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar)
					{
					}
				});

				opacity1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
				{

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
					{
						float p = progress;
						// Vertical shadow offset, using the same minus-50 centring as the
						// horizontal bar.
						alertText.setShadowLayer(radius, dx, p - 50, dilogColor);
						dy = p - 50;

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar)
					{
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar)
					{
					}
				});

				opacity2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
				{

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
					{
						float p = progress;
						// The blur radius equals the progress. A radius of 0 removes the text
						// shadow.
						alertText.setShadowLayer(p, dx, dy, dilogColor);
						radius = p;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar)
					{
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar)
					{
					}
				});

				// Once a text sticker exists, its controls are hidden while the popup is open.
				if (sticker == 1)
				{
					StickerView.setControlItemsHidden(controlsVisible);

				}

				alertBox.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// strongCheck 1 makes btnDismiss use the entered value instead of the
						// default text.
						check++;
						strongCheck = 1;
						showDialog(DLG_EXAMPLE1);
					}
				});

				bold.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Style picks use type codes 7 to 10 and font picks use 1 to 6 and 11 to
						// 13. They share the single type field, so the sticker gets either a font
						// or a style, whichever was picked last.
						type = 7;

						normal.setBackgroundResource(R.drawable.btn_normal);
						alertText.setTypeface(null, Typeface.BOLD);
						bold.setBackgroundResource(R.drawable.btn_bold_hover);
					}
				});

				italic.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						type = 8;
						normal.setBackgroundResource(R.drawable.btn_normal);
						alertText.setTypeface(null, Typeface.ITALIC);
						italic.setBackgroundResource(R.drawable.btn_italics_hover);
					}
				});

				boldItalic.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						type = 9;
						normal.setBackgroundResource(R.drawable.btn_normal);
						alertText.setTypeface(null, Typeface.BOLD_ITALIC);
						boldItalic.setBackgroundResource(R.drawable.btn_bold_italics_hover);
					}
				});
				normal.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						type = 10;
						alertText.setTypeface(null, Typeface.NORMAL);
						normal.setBackgroundResource(R.drawable.btn_normal_hover);
						boldItalic.setBackgroundResource(R.drawable.btn_bold_italics);
						italic.setBackgroundResource(R.drawable.btn_italics);
						bold.setBackgroundResource(R.drawable.btn_bold);

					}
				});

				col1.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						// Text colour codes 1 to 6 select fixed colours, which btnDismiss maps to
						// the same colours on the sticker; code 7 takes dilogColorFont from the
						// picker.
						color = 1;
						alertText.setTextColor(Color.parseColor("#000000"));
					}
				});

				col2.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						color = 2;

						alertText.setTextColor(Color.parseColor("#ff5733"));
					}
				});

				col3.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						color = 3;
						alertText.setTextColor(Color.parseColor("#fff133"));

					}
				});

				col4.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						color = 4;
						alertText.setTextColor(Color.parseColor("#56ff33"));

					}
				});

				col5.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						color = 5;
						alertText.setTextColor(Color.parseColor("#0d44fa"));
					}
				});

				col6.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						color = 6;
						alertText.setTextColor(Color.parseColor("#fa0de9"));
					}
				});

				col7.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						color = 7;
						showTextColorPicker();
					}
				});

				scol1.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						// Shadow colour codes mirror the text colour codes. dilogColor also feeds
						// the three shadow bars so their previews keep the chosen colour.
						scolor = 1;

						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#000000"));
						dilogColor = Color.parseColor("#000000");
					}
				});

				scol2.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						scolor = 2;

						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
						dilogColor = Color.parseColor("#ff5733");
					}
				});

				scol3.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						scolor = 3;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
						dilogColor = Color.parseColor("#fff133");

					}
				});

				scol4.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						scolor = 4;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
						dilogColor = Color.parseColor("#56ff33");

					}
				});

				scol5.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{

						scolor = 5;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
						dilogColor = Color.parseColor("#0d44fa");
					}
				});

				scol6.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						scolor = 6;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
						dilogColor = Color.parseColor("#fa0de9");
					}
				});

				scol7.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						scolor = 7;
						showShadowColorPicker();
					}
				});

				font1.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 1;
						tf = Typeface.createFromAsset(getAssets(), "fonts/BLKCHCRY.TTF");
						alertText.setTypeface(tf);
					}
				});

				font2.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 2;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Qoncrete.ttf");
						alertText.setTypeface(tf);
					}
				});

				font3.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 3;
						tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryGarden.ttf");
						alertText.setTypeface(tf);
					}
				});

				font4.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 4;
						tf = Typeface.createFromAsset(getAssets(), "fonts/RaceFlow.ttf");
						alertText.setTypeface(tf);
					}
				});

				font5.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 5;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Relief_BD.ttf");
						alertText.setTypeface(tf);
					}
				});

				font6.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{

						type = 6;
						tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
						alertText.setTypeface(tf);
					}
				});

				font7.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 11;
						tf = Typeface.createFromAsset(getAssets(), "fonts/quaderno_bianco_regular.ttf");
						alertText.setTypeface(tf);
					}
				});

				font8.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 12;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Thirdly.ttf");
						alertText.setTypeface(tf);
					}
				});

				font9.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View arg0)
					{
						type = 13;
						tf = Typeface.createFromAsset(getAssets(), "fonts/FutureStyle.ttf");
						alertText.setTypeface(tf);
					}
				});

				btnDismiss.setOnClickListener(new View.OnClickListener()
				{

					public void onClick(View v)
					{

						// Assembles the text sticker from the popup state in order: text and a
						// fixed shadow colour first, then the scolor, color and type overrides.
						// With scolor 0 the fixed shadow colour stays, and with color 0 the view
						// keeps its own default colour.
						final StickerTextView view = new StickerTextView(MainActivity1.this);
						sticker = 1;

						// check is 0 only before alertBox or an earlier sticker has raised it, so
						// the first sticker without typed text gets the default text.
						if (check == 0)
						{
							check++;
							view.setText("Example Text");

							view.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));

						}

						else if (check > 0 && strongCheck == 1)
						{
							view.setText(value);
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));

						}

						else if (check > 0)
						{
							view.setText("Example Text");
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
						}

						if (scolor == 1)
						{
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#FF000000"));
						}

						if (scolor == 2)
						{
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));

						}

						if (scolor == 3)
						{

							view.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
						}

						if (scolor == 4)
						{

							view.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
						}

						if (scolor == 5)
						{
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
						}

						if (scolor == 6)
						{
							view.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
						}

						if (scolor == 7)
						{

							view.setShadowLayer(radius, dx, dy, dilogColor);
						}

						if (color == 1)
						{

							view.setColor(Color.parseColor("#000000"));
						}

						if (color == 2)
						{
							view.setColor(Color.parseColor("#ff5733"));

						}

						if (color == 3)
						{

							view.setColor(Color.parseColor("#fff133"));
						}

						if (color == 4)
						{

							view.setColor(Color.parseColor("#56ff33"));
						}

						if (color == 5)
						{

							view.setColor(Color.parseColor("#0d44fa"));
						}

						if (color == 6)
						{
							view.setColor(Color.parseColor("#fa0de9"));
						}

						if (color == 7)
						{

							view.setColor(dilogColorFont);
						}

						if (type == 1)
						{

							tf = Typeface.createFromAsset(getAssets(), "fonts/BLKCHCRY.TTF");
							view.setTypeface(tf);
						}

						if (type == 2)
						{

							tf = Typeface.createFromAsset(getAssets(), "fonts/Qoncrete.ttf");
							view.setTypeface(tf);
						}

						if (type == 3)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryGarden.ttf");
							view.setTypeface(tf);
						}
						if (type == 4)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/RaceFlow.ttf");
							view.setTypeface(tf);
						}
						if (type == 5)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/Relief_BD.ttf");
							view.setTypeface(tf);
						}
						if (type == 6)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
							view.setTypeface(tf);
						}
						if (type == 7)
						{
							view.setStyle(Typeface.BOLD);
						}

						if (type == 8)
						{
							view.setStyle(Typeface.ITALIC);

						}

						if (type == 9)
						{
							view.setStyle(Typeface.BOLD_ITALIC);

						}

						if (type == 10)
						{
							view.setStyle(Typeface.NORMAL);

						}
						if (type == 11)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/quaderno_bianco_regular.ttf");
							view.setTypeface(tf);
						}
						if (type == 12)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/Thirdly.ttf");
							view.setTypeface(tf);
						}
						if (type == 13)
						{
							tf = Typeface.createFromAsset(getAssets(), "fonts/FutureStyle.ttf");
							view.setTypeface(tf);
						}
						// Adds the sticker to rel so it is part of the saved capture. canvasRemove
						// 1 enables the removeCanvas toggle, and savePhoto 1 makes save_image hide
						// controls during capture.
						rel.addView(view);

						canvasRemove = 1;
						savePhoto = 1;
						removeCanvas.setVisibility(View.VISIBLE);
						popupWindow.dismiss();
						// Clearing popupWindow here lets the overridden finish close the activity
						// on its first call.
						popupWindow = null;

					}

				});
				popupWindow.showAsDropDown(popupView, 0, 0);

			}
		});

		btnOPenSnapText.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Opens the second managed dialog, which places a StickerTextView1 straight onto
				// rel.
				showDialog(DLG_EXAMPLE2);
			}
		});

	}

	private static final String TAG = "DialogActivity";

	/**
	 * View id given to each dialog's EditText so onPrepareDialog can find it again.
	 */
	private static final int TEXT_ID = 0;

	/**
	 * Managed dialog ids passed to showDialog; they are separate from the progress_bar_type and
	 * dismiss codes handled by onCreateDialog1.
	 */
	private static final int DLG_EXAMPLE1 = 0;

	private static final int DLG_EXAMPLE2 = 1;

	/**
	 * Shadow offsets shared by the popup bars, the preview and btnDismiss. Both start at 0.
	 */
	private float dx, dy;

	private float radius = 1.5f;

	/**
	 * Static, so the mirror state carries over between instances of this activity in the same
	 * process.
	 */
	static int frontFliper = 1;

	StickerView object;

	/**
	 * The platform calls this once per id and then reuses the returned dialog on later showDialog
	 * calls.
	 */
	protected Dialog onCreateDialog(int id)
	{

		switch (id)
		{
			case DLG_EXAMPLE1:
				return createExampleDialog();

			case DLG_EXAMPLE2:
				return createExampleDialog1();

		}
		return null;
	}

	/**
	 * Runs before every showing of a managed dialog, so the input field is emptied instead of
	 * showing the last entry.
	 */
	protected void onPrepareDialog(int id, Dialog dialog)
	{

		switch (id)
		{

			case DLG_EXAMPLE1:
				EditText username = (EditText) dialog.findViewById(TEXT_ID);
				username.setText("");
				break;

			case DLG_EXAMPLE2:
				EditText username1 = (EditText) dialog.findViewById(TEXT_ID);
				username1.setText("");
				break;
		}
	}

	/**
	 * Prompts for the popup text. The accepted entry goes to value and to the alertText preview.
	 */
	private Dialog createExampleDialog()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Hello User");
		builder.setMessage("Enter Text:");

		// Set up the input
		final EditText input = new EditText(this);

		input.setId(TEXT_ID);
		builder.setView(input);

		// Set up the buttons

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// An entry over 20 letters is refused; value and alertText keep the last
				// accepted text.
				String typed = input.getText().toString();
				if (typed.length() > 20)
				{

					Toast.makeText(MainActivity1.this, "Maximum 20 letters", Toast.LENGTH_LONG).show();
				} else
				{
					value = typed;
					Log.d(TAG, "User name: " + value);
					alertText.setText(value);
					alertText.setTextColor(Color.WHITE);
				}
			}

		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Do nothing here.
			}

		});

		return builder.create();

	}

	/**
	 * Has no length limit. On OK it adds a StickerTextView1 to rel straight away and leaves
	 * savePhoto unchanged.
	 */
	private Dialog createExampleDialog1()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Hello User");
		builder.setMessage("Enter Text:");

		// Set up the input
		final EditText input = new EditText(this);

		input.setId(TEXT_ID);
		builder.setView(input);

		// Set up the buttons

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				value = input.getText().toString();

				tv_sticker1 = new StickerTextView1(MainActivity1.this);
				tv_sticker1.setText(value);
				rel.addView(tv_sticker1);

			}

		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Do nothing here.
			}

		});

		return builder.create();

	}

	// Mirrors the bitmap horizontally on every other call
	public static Bitmap flip(Bitmap src)
	{

		// createBitmap with this matrix returns a new bitmap; the -1 x-scale mirrors the picture
		// left to right.
		Matrix matrix = new Matrix();

		if (frontFliper == 1)
		{
			frontFliper = 2;
			matrix.preScale(-1.0f, 1.0f);
		}

		else if (frontFliper == 2)
		{
			frontFliper = 1;
			matrix.preScale(1.0f, 1.0f);
		}

		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}

	/**
	 * The picker reports its choice later, through the callback that sets the preview shadow and
	 * dilogColor. The returned value is the color field as it was when the dialog opened.
	 */
	private int showShadowColorPicker()
	{
		ColorPickerDialog d = new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener()
		{

			public void onColorSelected(int color)
			{
				alertText.setShadowLayer(radius, dx, dy, color);

				dilogColor = color;
			}
		});
		d.show();
		return color;
	}

	/**
	 * Same pattern as the shadow picker, but the chosen colour goes to the preview text and
	 * dilogColorFont, which btnDismiss uses for code 7.
	 */
	private int showTextColorPicker()
	{
		ColorPickerDialog d = new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener()
		{

			public void onColorSelected(int color)
			{
				alertText.setTextColor(color);

				dilogColorFont = color;
			}
		});
		d.show();
		return color;
	}

	File file;
	File f = null;

	/**
	 * Captures rel as it is on screen. It hides text controls and ends sticker editing, grabs the
	 * drawing cache, writes a PNG into FaceBeauty under external storage, asks the media scanner
	 * to index it, then restores controls and unlocks sharing. A successful save leaves through
	 * the ad or goes straight to MyWork.
	 */
	public void save_image()
	{

		if (savePhoto == 1)
		{
			StickerView.setControlItemsHidden(controlsVisible);
		}

		if (clicked == 1)
		{
			mCurrentView.setInEdit(false);
		}
		// The drawing cache must be enabled before getDrawingCache returns a capture. It is
		// disabled again on both the success and failure paths.
		rel.setDrawingCacheEnabled(true);
		Calendar cal = Calendar.getInstance();
		Bitmap bitmap = rel.getDrawingCache();

		try
		{

			file = new File(Environment.getExternalStorageDirectory() + "/FaceBeauty");
			// The FaceBeauty toast appears only when the folder had to be created.
			if (!file.exists())
			{
				file.mkdirs();
				Toast.makeText(MainActivity1.this, "Saving in FaceBeauty", Toast.LENGTH_LONG).show();
			}

			// The name comes from the current time in milliseconds; for example 12345 gives
			// image12345.png. str is static, so other classes can read the last name.
			str = "image" + cal.getTimeInMillis() + ".png";
			f = new File(file.getAbsolutePath() + "/" + str);

			Log.e("path...", f.getAbsolutePath() + "");

			FileOutputStream ostream = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
			ostream.close();
			// Scanning adds the new file to the media store so gallery apps can list it.
			MediaScannerConnection.scanFile(MainActivity1.this, new String[]
			{ f.toString() }, null, new MediaScannerConnection.OnScanCompletedListener()
			{
				public void onScanCompleted(String path, Uri uri)
				{
					Log.i("ExternalStorage", "Scanned " + path + ":");
					Log.i("ExternalStorage", "-> uri=" + uri);
				}
			});
			Toast.makeText(MainActivity1.this, "Photo Saved", Toast.LENGTH_LONG).show();

			if (savePhoto == 1)
			{
				StickerView.setControlItemsVisible();
			}

			// shareImageIcon unlocks Share_image, and f keeps the path it will send.
			shareImageIcon = 1;
			backpressDilog = 1;
			rel.setDrawingCacheEnabled(false);

			// When an ad is ready, its onAdClosed handler does the finish and MyWork launch;
			// otherwise they happen here.
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();

			} else
			{
				finish();

				Intent in = new Intent(MainActivity1.this, MyWork.class);
				startActivity(in);
			}

		} catch (Exception e)
		{
			// On failure the activity stays open and sharing stays locked.
			e.printStackTrace();
			Toast.makeText(MainActivity1.this, "Photo not saved", Toast.LENGTH_LONG).show();
			if (savePhoto == 1)
			{
				StickerView.setControlItemsVisible();
			}
			rel.setDrawingCacheEnabled(false);
		}
	}

	Intent shareImageIntent;

	/**
	 * Sends the last saved file through a chooser as a file Uri. Before any successful save it
	 * only shows a toast.
	 */
	public void Share_image()
	{

		if (shareImageIcon == 1)
		{

			shareImageIntent = new Intent(Intent.ACTION_SEND);
			shareImageIntent.setType("image/*");
			Uri uri = Uri.fromFile(f);
			shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
		} else
		{
			Toast.makeText(MainActivity1.this, "Save Image First", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * One touch handler serves every sticker slot from stickerSlot2 to stickerSlot11. Scale,
	 * angle, focus and alpha are single fields, so touching any slot rebuilds its matrix from the
	 * same shared state. The size used for centring is that of the last sticker picked. All three
	 * detectors see each event before the matrix is rebuilt.
	 */
	public boolean onTouch(View view, MotionEvent event)
	{

		mScaleDetector.onTouchEvent(event);
		mRotateDetector.onTouchEvent(event);
		mMoveDetector.onTouchEvent(event);

		// For example a 200 by 100 sticker at scale 0.5 has a scaled centre of (50, 25). It is
		// rotated about that point, then moved so the centre lands on the focus: with a focus of
		// (540, 960) the translation is (490, 935).
		float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
		float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

		mMatrix.reset();
		mMatrix.postScale(mScaleFactor, mScaleFactor);
		mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
		mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);

		ImageView view1 = (ImageView) view;
		view1.setImageMatrix(mMatrix);
		// ImageView.setAlpha(int) sets the image alpha on the 0 to 255 scale that mAlpha uses.
		view1.setAlpha(mAlpha);

		return true;
	}

	private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener
	{
		@Override
		public boolean onShove(ShoveGestureDetector detector)
		{
			// Each shove adds its pixel delta to the alpha. For example 250 plus 10 gives 260,
			// which is clamped to 255.
			mAlpha += detector.getShovePixelsDelta();
			if (mAlpha > 255)
				mAlpha = 255;
			else if (mAlpha < 0)
				mAlpha = 0;

			return true;
		}
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
	{
		@Override
		public boolean onScale(ScaleGestureDetector detector)
		{
			// Scale factors multiply. For example 0.4 times 1.1 gives 0.44, and repeated pinches
			// stop at the 0.1 and 10 limits.
			mScaleFactor *= detector.getScaleFactor();

			// Don't let the object get too small or too large.
			mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

			return true;
		}
	}

	private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener
	{
		@Override
		public boolean onRotate(RotateGestureDetector detector)
		{
			// The delta is subtracted, so the sticker turns the opposite way to the detector's
			// sign.
			mRotationDegrees -= detector.getRotationDegreesDelta();
			return true;
		}
	}

	private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener
	{
		@Override
		public boolean onMove(MoveGestureDetector detector)
		{
			PointF d = detector.getFocusDelta();
			// The focus moves by the drag delta. onTouch then translates the scaled centre onto
			// it.
			mFocusX += d.x;
			mFocusY += d.y;

			return true;
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back opens the exit dialog instead of finishing the activity directly.
		showAlertbox();

	}

	/**
	 * Builds an untitled exit dialog that ignores taps outside it. Yes finishes through the
	 * overridden finish, Rate opens the app's store page with ACTION_VIEW, and No only dismisses.
	 */
	public void showAlertbox()
	{
		final Dialog dialog = new Dialog(MainActivity1.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_dilog_saving);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

		bt1 = (Button) dialog.findViewById(R.id.yes);
		RateUs = (Button) dialog.findViewById(R.id.rate);
		bt2 = (Button) dialog.findViewById(R.id.no);

		bt1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();

			}
		});

		RateUs.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.editor"));
				startActivity(intent);
			}
		});

		bt2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * A call made while popupWindow is set only dismisses the popup and clears the field; the
	 * activity finishes on the next call. btnDismiss clears the field itself, so once a text
	 * sticker is added, saving, the ad or the exit dialog finishes the activity.
	 */
	public void finish()
	{
		// The popup is checked first because closing it must not also close the activity.
		if (null != popupWindow)
		{
			if (popupWindow.isShowing())
			{
				popupWindow.dismiss();
			}
			popupWindow = null;
		} else
		{
			super.finish();
		}
	}

	Typeface tf;
	/**
	 * check counts text entries and text stickers; btnDismiss reads it together with strongCheck
	 * to choose the sticker text.
	 */
	int check = 0;
	int Cat;
	int strongCheck;
	/**
	 * Font or style code from the popup. btnDismiss reads it to style the new sticker: fonts use 1
	 * to 6 and 11 to 13, styles use 7 to 10.
	 */
	int type;

	int style = 1;
	int style1 = 1;
	int style2 = 1;
	int style3 = 1;

	TextView col1;
	TextView col2;
	TextView col3;
	TextView col4;
	TextView col5;
	TextView col6;
	TextView col7;

	TextView scol1;
	TextView scol2;
	TextView scol3;
	TextView scol4;
	TextView scol5;
	TextView scol6;
	Button scol7;

	TextView font1;
	TextView font2;
	TextView font3;

	TextView font4;
	TextView font5;
	TextView font6;

	TextView font7;
	TextView font8;
	TextView font9;

	TextView alertText;

	/**
	 * Shadow colour for the preview and for code 7. It starts as opaque white and is replaced by
	 * each shadow colour pick.
	 */
	int dilogColor = 0xFFFFFFFF;

	View popupView;
	PopupWindow popupWindow;
	/**
	 * Codes for onCreateDialog1 only: 5 shows a spinner and 3 dismisses it.
	 */
	public static final int progress_bar_type = 5;
	private ProgressDialog pDialog;
	public static final int dismiss = 3;
	int croped;
	/**
	 * Set to 1 once a text sticker is added, so save_image hides and later restores text controls
	 * around the capture.
	 */
	int savePhoto;

	int color;
	int scolor;
	int dilogColorFont;

	private String[] mCustomData =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "" };

	/**
	 * Grid adapter from the last showStickerPicker call. addStickerView reads its Cat arrays, so
	 * it must belong to the category in Cat.
	 */
	CustomArrayAdapter1 adapter;

	/**
	 * Each CatN array's length sets how many cells the grid for category N minus 1 shows; for
	 * example Cat1 has 30 and Cat2 has 48. Cat7 is empty, so category 6's grid gets an empty list.
	 */
	private String[] Cat1 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "" };

	private String[] Cat2 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "" };

	private String[] Cat3 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "" };

	private String[] Cat4 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "" };

	private String[] Cat5 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "" };

	private String[] Cat6 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "" };

	private String[] Cat7 =
	{};

	private String[] Cat8 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "" };

	private String[] Cat9 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "" };

	private String[] Cat10 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "" };

	private String[] Cat11 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "" };

	private String[] Cat12 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "" };

	private String[] Cat13 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "" };

	private String[] Cat14 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "" };

	private String[] Cat15 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "" };

	private String[] Cat16 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "" };

	private String[] Cat17 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "" };

	private String[] Cat18 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "" };

	private String[] Cat19 =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "" };

	String[] backArry =
	{};
	String[] masking =
	{ "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "" };

	/**
	 * Mask drawables indexed by list position. Entry 25, the default mask, is the last one.
	 */
	Integer[] maskingImages =
	{ R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7,
			R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14,
			R.drawable.a15, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22,
			R.drawable.a23, R.drawable.a24, R.drawable.a25, R.drawable.a26, R.drawable.color_64};

	/**
	 * The default mask index, 25, is used until the user picks one from MaskingArry.
	 */
	int mask = 25;
	int coloredAry = 1;

	/**
	 * Decodes the chosen mask, scales bitmap to the mask's size and stores that copy back in
	 * bitmap, then draws bitmap and the mask over it with DARKEN. For opaque pixels each channel
	 * keeps the smaller value: a picture pixel (200, 100, 50) under a mask pixel (120, 150, 30)
	 * becomes (120, 100, 30). The result is shown centre-cropped, and later calls start from the
	 * already scaled bitmap.
	 */
	public void makeMaskImage(ImageView img, int maskingAry, int coloredAry)
	{

		// convert to bitmap:
		Bitmap refBitmap = BitmapFactory.decodeResource(getResources(), maskingImages[maskingAry]);
		Bitmap mutableBitmap = Bitmap.createBitmap(refBitmap.getWidth(), refBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap = Bitmap.createScaledBitmap(bitmap, refBitmap.getWidth(), refBitmap.getHeight(), true);
		Canvas c = new Canvas(mutableBitmap);

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));

		c.drawBitmap(bitmap, 0f, 0f, null);
		c.drawBitmap(refBitmap, 0, 0, p);

		p.setXfermode(null);

		img.setImageBitmap(mutableBitmap);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);

	}

	/**
	 * Opens a full-screen, transparent-backed dialog with a grid of the chosen category.
	 * Categories 0 to 18 map to Cat1 to Cat19, and any other value reuses the previous adapter.
	 * Tapping a cell adds that sticker and closes the dialog.
	 */
	public void showStickerPicker(int Sticker)
	{
		final Dialog dialog = new Dialog(MainActivity1.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.stickers_xml1);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
		wlp.copyFrom(dialog.getWindow().getAttributes());
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(wlp);

		gridView = (GridView) dialog.findViewById(R.id.gridView1);

		if (Sticker == 0)
		{
			adapter = new CustomArrayAdapter1(this, Cat1, Sticker);
		}

		if (Sticker == 1)
		{
			adapter = new CustomArrayAdapter1(this, Cat2, Sticker);
		}

		if (Sticker == 2)
		{
			adapter = new CustomArrayAdapter1(this, Cat3, Sticker);
		}
		if (Sticker == 3)
		{
			adapter = new CustomArrayAdapter1(this, Cat4, Sticker);
		}
		if (Sticker == 4)
		{
			adapter = new CustomArrayAdapter1(this, Cat5, Sticker);
		}
		if (Sticker == 5)
		{
			adapter = new CustomArrayAdapter1(this, Cat6, Sticker);
		}
		if (Sticker == 6)
		{
			adapter = new CustomArrayAdapter1(this, Cat7, Sticker);
		}
		if (Sticker == 7)
		{
			adapter = new CustomArrayAdapter1(this, Cat8, Sticker);
		}
		if (Sticker == 8)
		{
			adapter = new CustomArrayAdapter1(this, Cat9, Sticker);
		}
		if (Sticker == 9)
		{
			adapter = new CustomArrayAdapter1(this, Cat10, Sticker);
		}
		if (Sticker == 10)
		{
			adapter = new CustomArrayAdapter1(this, Cat11, Sticker);
		}
		if (Sticker == 11)
		{
			adapter = new CustomArrayAdapter1(this, Cat12, Sticker);
		}
		if (Sticker == 12)
		{
			adapter = new CustomArrayAdapter1(this, Cat13, Sticker);
		}
		if (Sticker == 13)
		{
			adapter = new CustomArrayAdapter1(this, Cat14, Sticker);
		}
		if (Sticker == 14)
		{
			adapter = new CustomArrayAdapter1(this, Cat15, Sticker);
		}
		if (Sticker == 15)
		{
			adapter = new CustomArrayAdapter1(this, Cat16, Sticker);
		}
		if (Sticker == 16)
		{
			adapter = new CustomArrayAdapter1(this, Cat17, Sticker);
		}
		if (Sticker == 17)
		{
			adapter = new CustomArrayAdapter1(this, Cat18, Sticker);
		}
		if (Sticker == 18)
		{
			adapter = new CustomArrayAdapter1(this, Cat19, Sticker);
		}

		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> gridView, View view, int position, long id)
			{
				addStickerView(position);
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	Integer[] idss;

	/**
	 * Resolves the sticker drawable through the adapter array chosen by Cat, then adds a full-size
	 * StickerViewStickers to rel and makes it the current edit target. The position ida must be
	 * within that array.
	 */
	private void addStickerView(int ida)
	{

		final StickerViewStickers stickerView = new StickerViewStickers(this);

		if (Cat == 0)
		{
			idss = adapter.Cat1;
		}

		if (Cat == 1)
		{
			idss = adapter.Cat2;
		}
		if (Cat == 2)
		{
			idss = adapter.Cat3;
		}
		if (Cat == 3)
		{
			idss = adapter.Cat4;
		}
		if (Cat == 4)
		{
			idss = adapter.Cat5;
		}
		if (Cat == 5)
		{
			idss = adapter.Cat6;
		}
		if (Cat == 6)
		{
			idss = adapter.Cat7;
		}
		if (Cat == 7)
		{
			idss = adapter.Cat8;
		}
		if (Cat == 8)
		{
			idss = adapter.Cat9;
		}
		if (Cat == 9)
		{
			idss = adapter.Cat10;
		}
		if (Cat == 10)
		{
			idss = adapter.Cat11;
		}
		if (Cat == 11)
		{
			idss = adapter.Cat12;
		}

		if (Cat == 12)
		{
			idss = adapter.Cat13;
		}
		if (Cat == 13)
		{
			idss = adapter.Cat14;
		}
		if (Cat == 14)
		{
			idss = adapter.Cat15;
		}
		if (Cat == 15)
		{
			idss = adapter.Cat16;
		}
		if (Cat == 16)
		{
			idss = adapter.Cat17;
		}
		if (Cat == 17)
		{
			idss = adapter.Cat18;
		}
		if (Cat == 18)
		{
			idss = adapter.Cat19;
		}

		// The adjustment panel replaces the main edit bar until okButton is pressed.
		Sticker_Main.setVisibility(View.VISIBLE);
		okButton.setVisibility(View.VISIBLE);
		Main_Edit_Screen.setVisibility(View.INVISIBLE);

		stickerView.setImageResource(idss[ida]);

		// clicked 1 lets a background tap and save_image take the current sticker out of edit
		// mode.
		clicked = 1;
		stickerView.setOperationListener(new StickerViewStickers.OperationListener()
		{
			@Override
			public void onDeleteClick()
			{
				// Deleting removes the sticker both from the ordering list and from the canvas.
				mViews.remove(stickerView);
				rel.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerViewStickers stickerViews)
			{
				if (mCurrentEditTextView != null)
					mCurrentEditTextView.setInEdit(false);
				// mCurrentView is already set here, because setCurrentEdit ran when this sticker
				// was added.
				mCurrentView.setInEdit(false);
				mCurrentView = stickerViews;
				mCurrentView.setInEdit(true);
			}

			@Override
			public void onTop(StickerViewStickers stickerView)
			{
				// For example with mViews [A, B, C], calling onTop on A removes it from position 0
				// and appends it, giving [B, C, A]. Only mViews is reordered here; rel's child
				// order is left alone.
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1)
				{
					return;
				}
				mViews.add(mViews.remove(position));
			}
		});

		// MATCH_PARENT gives each sticker view the whole canvas as its area.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		rel.addView(stickerView, layoutParams);
		mViews.add(stickerView);
		setCurrentEdit(stickerView);

	}

	// Sticker Management
	private void setCurrentEdit(StickerViewStickers stickerView)
	{
		if (mCurrentView != null)
		{
			mCurrentView.setInEdit(false);
		}
		if (mCurrentEditTextView != null)
		{
			mCurrentEditTextView.setInEdit(false);
		}
		mCurrentView = stickerView;
		stickerView.setInEdit(true);
	}

	GridView gridView;

	private HorizontalListView mHlvCustomList;

	private boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns true whenever the system reports an active network, connected or not.
		return activeNetworkInfo != null;
	}

	private void removeSticker()
	{
		// Posting defers the removal to motionView's message queue, after work already queued for
		// that view.
		motionView.post(new Runnable()
		{
			@Override
			public void run()
			{
				motionView.removeEntity();
			}
		});
	}

	InterstitialAd mInterstitialAd;
	private int backpressDilog;

	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads the next ad so save_image can show it when isLoaded is true.
		mInterstitialAd.loadAd(adRequest);
	}

	protected Dialog onCreateDialog1(int id) {

		// progress_bar_type creates and shows a new spinner; dismiss dismisses the last one.
		// Calling dismiss with no earlier progress_bar_type finds pDialog null. Each
		// progress_bar_type overwrites pDialog, so a spinner still showing from an earlier call
		// can no longer be reached.
		switch (id)
		{
			case progress_bar_type:
				pDialog = new ProgressDialog(MainActivity1.this);
				pDialog.setMessage("Loading...");
				pDialog.setIndeterminate(false);
				pDialog.setCanceledOnTouchOutside(false);
				pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				pDialog.show();
				return pDialog;

			case dismiss:
				pDialog.dismiss();
				return null;
		}

		return null;
	}

	/**
	 * Draws the source into a new ARGB_8888 bitmap of the same size, since dividing by 1.0 and
	 * rounding leaves the dimensions unchanged, and passes that copy to FastBlur. The radius is
	 * truncated, so 12.7 becomes 12.
	 */
	private Bitmap blur(Bitmap sentBitmap, float radius)
	{


		int width = Math.round(sentBitmap.getWidth() / 1.0f);
		int height = Math.round(sentBitmap.getHeight() / 1.0f);

		Bitmap inputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(inputBitmap);

		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);

		canvas.drawBitmap(sentBitmap, 0f, 0f, paint);

		return FastBlur.doBlur(inputBitmap, (int) radius, true);
	}
}
