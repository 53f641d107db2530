// Stand-in for the Aster icon SDK's IconCell, which can't be had here: an empty cell that joins
// an IconLoader.
package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IconCell extends LinearLayout
{
	private int		titleColor			= 0;
	private boolean	shouldDrawShadow	= true;

	public IconCell(Context context, AttributeSet attrs) { super(context, attrs); }

	public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
	public void setShouldDrawShadow(boolean shouldDrawShadow) { this.shouldDrawShadow = shouldDrawShadow; }
	public void addToIconLoader(IconLoader<?> iconLoader) { iconLoader.add(this); }
}
