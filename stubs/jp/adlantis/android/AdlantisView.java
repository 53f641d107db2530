// Stand-in for the Adlantis SDK's AdlantisView, which can't be had here: an empty view that keeps
// its publisher id.
package jp.adlantis.android;

import android.content.Context;
import android.widget.LinearLayout;

public class AdlantisView extends LinearLayout
{
	private String publisherID = null;

	public AdlantisView(Context context) { super(context); }

	public void setPublisherID(String publisherID) { this.publisherID = publisherID; }
}
