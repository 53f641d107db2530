/*
 * Provides an icon ad view for AdIconBase. loadCustom builds an IconCell bound to a new IconLoader
 * for params[0]. showCustom starts loading into it, and closeCustom stops loading and detaches the
 * cell. showCustom returns false until a load succeeds and again after a close.
 */
package com.beldavan.ad;

import android.graphics.Color;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class AsterIcon extends AdIconBase
{	
	private IconLoader<Integer> iconLoader	= null;
	private IconCell			view		= null;	

	@Override
	protected View loadCustom(int width, int height, int x, int y, String...params)
	{
		if ( params == null || params.length <= 0 || params[0] == null || params[0].length() <= 0 ) return null;
		String adUnitId = params[0];
		
		if ( UnityPlayer.currentActivity == null || adUnitId == null || adUnitId.length() <= 0 ) return null;

		try
		{
			view = new IconCell( UnityPlayer.currentActivity , null);
			iconLoader = new IconLoader<Integer>(adUnitId, UnityPlayer.currentActivity);
			view.setTitleColor(Color.WHITE);
			view.setShouldDrawShadow(false);
			// Registers the cell with the loader, so the icons it fetches appear in this cell.
			view.addToIconLoader(iconLoader);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			return null;
		}
		
		return view;
	}

	@Override
	protected boolean showCustom()
	{
		// Without a successful load there is nothing to start, so the show fails.
		if ( iconLoader == null ) return false;
		iconLoader.startLoading();
		return true;
	}

	@Override
	protected boolean closeCustom()
	{
		if ( iconLoader != null )
		{
			iconLoader.stopLoading();
			// Cleared, so a show after close fails until the next load.
			iconLoader	= null;
		}
		
		if ( view != null )
		{
			AdUtility.removeView(view);
			view	= null;
		}
		return true;
	}
}
