/*
 * Toggles between an EmptyRecyclerView and its emptyView whenever the adapter reports a full data
 * change. A count of zero shows the empty view and hides the list, and any other count does the
 * reverse.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.view.EmptyRecyclerView;

/**
 * RecyclerView observer that updates an empty state view depending on adapter item count
 *
 */
public class EmptyStateObserver extends
    RecyclerView.AdapterDataObserver {
  public final EmptyRecyclerView recycler;

  public EmptyStateObserver(EmptyRecyclerView recycler) {
    this.recycler = recycler;
  }

  @Override
  public void onChanged() {
    RecyclerView.Adapter adapter = recycler.getAdapter();
    // Without an adapter or an empty view there is nothing to compare or swap, so both views keep
    // their current visibility.
    if (adapter == null || recycler.emptyView == null)
      return;
    if (adapter.getItemCount() == 0) {
      recycler.emptyView.setVisibility(View.VISIBLE);
      recycler.setVisibility(View.GONE);
    } else {
      recycler.emptyView.setVisibility(View.GONE);
      recycler.setVisibility(View.VISIBLE);
    }
  }
}
