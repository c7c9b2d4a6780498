/*
 * Adds only the constructor that layout inflation needs, passing context and attributes to
 * Gallery, which does all scrolling, selection and click handling.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * One horizontally scrolling row of its adapter's items; a tap on an item goes to the item click
 * listener with that item's position. The platform's Gallery does the work.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery
{
	public HorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
