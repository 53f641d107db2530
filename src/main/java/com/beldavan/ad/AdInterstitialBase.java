package com.beldavan.ad;

/**
 * Full-screen ad. load and show post loadCustom and showCustom to the UI thread of
 * UnityPlayer.currentActivity, so they return before that work runs.
 */
public abstract class AdInterstitialBase extends AdBase
{
	private String params = null;

	public void load(final String gameObject, final String methodForLoad, final String params)
	{
		super.load(gameObject, methodForLoad);
		this.params = params;
		
		new UiTask() {
			protected void runOnUi() { loadCustom(); }
		}.post();
	}

	public void show()
	{
		new UiTask() {
			protected void runOnUi() { showCustom(); }
			protected void onFailure() { onShowFailure(); }
		}.post();
	}

	/**
	 * The load params split on "_", trailing empty fields kept. Null when params is null or empty.
	 */
	protected String[] getParamsToArray()
	{
		if ( AdUtility.isNullEmpty(params) ) return null;
		return params.split("_", -1);
	}

	protected abstract void loadCustom();

	protected abstract void showCustom();
}
