package com.beldavan.ad;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the ads.
 */
public class AdUtility
{
	public static final LinearLayout.LayoutParams MATCH_WRAP	= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	public static final LinearLayout.LayoutParams WRAP			= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

	/**
	 * The colour of a plain colour background, else 0.
	 */
	public static int getViewBackgroundColor( View view )
	{
		Drawable background = view.getBackground();
		return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
	}

	public static void reloadView( View view )
	{
		view.invalidate();
		view.requestLayout();
	}

	/**
	 * Takes view out of its parent. A null or parentless view is left as it is.
	 */
	public static void removeView( View view )
	{
		if ( view == null || !(view.getParent() instanceof ViewGroup) ) return;
		((ViewGroup) view.getParent()).removeView(view);
	}

	public static boolean isNullEmpty( String value )
	{
		return value == null || value.length() <= 0;
	}

	/**
	 * Parses "key=value" pairs joined by "&", such as "PublisherID=abc". Null for a null or empty
	 * string; a pair without "=" maps its key to "".
	 */
	public static Map<String, String> stringToMap( String value )
	{
		if ( isNullEmpty(value) ) return null;
		
		Map<String, String> map = new HashMap<String, String>();
		for ( String pair : value.split("&") )
		{
			String[] keyVal = pair.split("=", 2);
			map.put(keyVal[0], keyVal.length > 1 ? keyVal[1] : "");
		}
		return map;
	}
}
