package com.welmero.infotech.janmashtami.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.EmptyStateObserver;

/**
 * RecyclerView that lets an observer update an empty-state view when adapter data changes.
 */
public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public View emptyView;
    public RecyclerView.g_2 adapterDataObserver = new EmptyStateObserver(this);

    @Override
    public void setAdapter(RecyclerView.e_2 adapter) {
        super.setAdapter(adapter);

        if(adapter!=null)
        {
            adapter.a.registerObserver(adapterDataObserver);
        }

        // Runs once right away so the empty state matches the new adapter, including a null one.
        adapterDataObserver.a();

    }

    public void setEmptyView(View view)
    {
        this.emptyView=view;
    }

}
