// Stand-in for the Aster icon SDK's IconLoader, which can't be had here: it keeps its cells and
// whether it is loading; no icon is fetched.
package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T>
{
	private final List<IconCell>	cells	= new ArrayList<IconCell>();
	private boolean					loading	= false;

	public IconLoader(String mediaCode, Context context) {}

	void add(IconCell cell) { cells.add(cell); }

	public void startLoading() { loading = true; }
	public void stopLoading() { loading = false; }
}
