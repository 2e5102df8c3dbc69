/*
 * Extends RecyclerView to hold an optional empty view and to keep one EmptyStateObserver attached
 * to whichever adapter is current.
 */
package com.welmero.infotech.janmashtami.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.EmptyStateObserver;

public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public View emptyView;
    public RecyclerView.AdapterDataObserver adapterDataObserver = new EmptyStateObserver(this);

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer leaves the old adapter first, so it is never registered twice.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);

        if(adapter!=null)
        {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }

        // Called directly because swapping adapters sends no data notification, so the observer
        // also runs for a new or null adapter.
        adapterDataObserver.onChanged();

    }

    /**
     * Only stores the view; nothing here calls onChanged, so the observer next runs at the
     * following setAdapter or adapter change.
     */
    public void setEmptyView(View view)
    {
        this.emptyView=view;
    }

}
