/*
 * Shows a native Android AlertDialog driven from Unity, and can embed an ad view built by a
 * subclass as the dialog's content. load() runs on the UI thread, drops any earlier view and
 * stores the view that loadCustom returns. isLoaded becomes true only when onLoadSuccess is
 * called, so show() embeds the view only after the subclass reports success and otherwise discards
 * it. show() builds the dialog on the UI thread, and each button sends its Unity message and then
 * calls close(). The view, the reused container and the latest dialog are state shared by these
 * calls.
 */
package com.beldavan.ad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

public abstract class AdDialogBase extends AdBase
{
	/**
	 * Dialog built by the latest show(); setViewInDialog(View) places content in this one.
	 */
	private AlertDialog	alertDialog	= null;
	/**
	 * Ad view returned by loadCustom; null before a load finishes and after removeView.
	 */
	private View		view		= null;
	/**
	 * Set by onLoadSuccess and cleared by removeView, so each new load starts out not loaded.
	 */
	private boolean		isLoaded	= false;
	/**
	 * Created lazily and reused as the content of every dialog, so the ad view keeps one parent
	 * across dialogs.
	 */
	private LinearLayout parent		= null;

	public void load(final String gameObject, final String methodForLoad, final String params)
	{
		// Runs before the activity check, so the base class receives the Unity target even when no
		// activity exists.
		super.load(gameObject, methodForLoad);
		
		if ( UnityPlayer.currentActivity == null ) return;
		try
		{
			// The view has to be built on the UI thread; the work is queued, so load() returns
			// before the view exists.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				public void run() {
					try {
						// Clears the old view and isLoaded first, so a show() that comes during
						// the new load does not embed the previous ad.
						removeView();
						
						// Example: "abc_1" gives {"abc","1"}; the -1 limit keeps trailing empties,
						// so "abc_" gives {"abc",""}.
						if ( params != null && params.length() > 0 )
							view = loadCustom(params.split("_", -1));
						else
							view = loadCustom();
					}
					catch ( Exception e ) {
						e.printStackTrace();
					}
				}
			});
		}
		catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	public void show
	( 
		final int iconId, 
		final String title, 
		final String message, 
		final String positiveButton, 
		final String gameObjectPositive, 
		final String methodPositive, 
		final String methodParmPositive, 
		final String neutralButton, 
		final String gameObjectNeutral, 
		final String methodNeutral, 
		final String methodParmNeutral, 
		final String negativeButton, 
		final String gameObjectNegative, 
		final String methodNegative, 
		final String methodParmNegative
	)
	{
		// With no activity nothing is shown and no show hook runs.
		if ( UnityPlayer.currentActivity == null ) return;
		try
		{
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				public void run() {
					try
					{
						alertDialog = createDialog(
							iconId, 
							title, 
							message, 
							positiveButton, 
							gameObjectPositive, 
							methodPositive, 
							methodParmPositive, 
							neutralButton, 
							gameObjectNeutral, 
							methodNeutral, 
							methodParmNeutral, 
							negativeButton, 
							gameObjectNegative, 
							methodNegative, 
							methodParmNegative
						);
						// Null when no button label was given or building failed; show then
						// returns without calling any show hook.
						if (alertDialog == null) return;
						
						// Only a view whose load reported success goes into the dialog; otherwise
						// the pending view is dropped, so a later show needs a fresh load.
						if ( isLoaded )
							setViewInDialog(view, alertDialog);
						else
							removeView();
						
						// If alertDialog.show() throws, onShowStart has already run and the catch
						// reports onShowFailure.
						onShowStart();
						alertDialog.show();
						onShowSuccess();
					}
					catch ( Exception e ) {
						e.printStackTrace();
						onShowFailure();
					}
				}
			});
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			onShowFailure();
		}
	}
	
	/**
	 * Runs the close hooks only; AlertDialog buttons dismiss the dialog themselves, so each button
	 * listener and the cancel listener call this to report the close.
	 */
	public void close()
	{
		try
		{
			onCloseStart();
			onCloseSuccess();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			onCloseFailure();
		}
	}
	
	/**
	 * Each text part is added only when non-empty, and each button only when its label is
	 * non-empty.
	 */
	private AlertDialog createDialog
	( 
		final int iconId, 
		final String title, 
		final String message, 
		final String positiveButton, 
		final String gameObjectPositive, 
		final String methodPositive, 
		final String methodParmPositive, 
		final String neutralButton, 
		final String gameObjectNeutral, 
		final String methodNeutral, 
		final String methodParmNeutral, 
		final String negativeButton, 
		final String gameObjectNegative, 
		final String methodNegative, 
		final String methodParmNegative
	) 
	{	
		boolean isSetButton	= false;

		if (UnityPlayer.currentActivity == null) return null;
		try
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
			// Cancelable, so back or an outside touch goes through the cancel listener below,
			// which also reports close().
			builder.setCancelable(true);
			
			// An id of zero or less means no icon.
			if (iconId > 0) builder.setIcon(iconId);
			if (title != null && title.length() > 0) builder.setTitle(title);
			if (message != null && message.length() > 0) builder.setMessage(message);
			
			if (positiveButton != null && positiveButton.length() > 0)
			{
				builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {        
					public void onClick(DialogInterface dialog, int whichButton) {
		            	// Unity receives the button's parameter string at the given method on the
		            	// given object before the close is reported; the other two buttons follow
		            	// the same pattern.
		            	UnityPlayer.UnitySendMessage(gameObjectPositive, methodPositive,methodParmPositive);
		            	close();
		            }
		        });
				isSetButton	= true;
			}

			if (neutralButton != null && neutralButton.length() > 0)
			{
				builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {        
					public void onClick(DialogInterface dialog, int whichButton) {
		            	UnityPlayer.UnitySendMessage(gameObjectNeutral, methodNeutral,methodParmNeutral);
		            	close();
		            }
		        });
				isSetButton	= true;
			}
			
			if (negativeButton != null && negativeButton.length() > 0)
			{
				builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {        
					public void onClick(DialogInterface dialog, int whichButton) {
		            	UnityPlayer.UnitySendMessage(gameObjectNegative, methodNegative,methodParmNegative);
		            	close();
		            }
		        });
				isSetButton	= true;
			}
			
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {        
				public void onCancel(DialogInterface dialog) {
	            	close();
	            }
	        });
			
			// A dialog without any button is not shown
			return isSetButton ? builder.create() : null;
		}
		catch ( Exception e ) 
		{
			e.printStackTrace();
			return null;
		}
	}
	
	
	/**
	 * Subclasses build the ad view from the underscore-split params, or from no arguments when
	 * params are empty; returning null leaves the dialog without custom content.
	 */
	protected abstract View loadCustom( String... params );


	/**
	 * Lets subclasses swap the content of the dialog from the latest show().
	 */
	protected void setViewInDialog( View newView )
	{
		setViewInDialog(newView, alertDialog);
	}

	/**
	 * The container is created once, taken out of the dialog it was in and set as the content of
	 * each new dialog. A null newView keeps the view loaded earlier.
	 */
	private void setViewInDialog( View newView, AlertDialog dialog )
	{
		if ( newView != null ) view = newView;
		if ( UnityPlayer.currentActivity == null || dialog == null ) return;
		
		// Fills the width and centres the view once it sits in the container.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		
		if ( parent == null ) 
		{
			parent = createParent();
		}
		AdUtility.removeView( parent );
		dialog.setView( parent );
		
		// Empties the container, so the current view is its only child after addView.
		removeAd();
		
		if ( view != null )
		{
			int backgroundColor	= AdUtility.getViewBackgroundColor(view);
			// The view is black while it is added and the container reloaded; its earlier colour
			// is restored afterwards.
			view.setBackgroundColor(Color.BLACK);	
			parent.addView(view);
			AdUtility.reloadView(parent);
			view.setBackgroundColor(backgroundColor);
			
			// Set after addView, so these params replace whatever the container assigned during
			// addView.
			view.setLayoutParams(params);
		}
	}
	
	/**
	 * Detaches and forgets the view and resets isLoaded, so show() will not embed anything until a
	 * new load succeeds.
	 */
	protected void removeView()
	{
		AdUtility.removeView(view);	view = null;
		isLoaded = false;
	}

	/**
	 * With no container yet, one is created holding the view; either way every child is then
	 * removed, leaving the container empty.
	 */
	protected void removeAd()
	{		
		if ( parent == null ) 
		{
			parent = createParent();
			parent.addView(view);
		}
		
		parent.removeAllViews();
		parent.removeAllViewsInLayout();
	}
	
	private LinearLayout createParent()
	{
		// Returns the existing container, so at most one is created per instance.
		if ( parent != null ) return parent;
		
		parent = new LinearLayout(UnityPlayer.currentActivity);
		parent.setLayoutParams(AdUtility.MATCH_WRAP);
		return parent;
	}
	
	/**
	 * Called by the subclass's ad listener; the flag lets the next show() embed the view.
	 */
	public void onLoadSuccess()
	{
		super.onLoadSuccess();
		isLoaded = true;
	}
}
