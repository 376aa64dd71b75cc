/*
 * Adapts the framework Gallery to the CoverAdapterView listener interfaces. Each setter wraps the
 * given listener in the matching AdapterView listener and hands that to the Gallery. Callbacks
 * therefore report this CoverFlow as the parent, instead of the framework's AdapterView argument,
 * while position and id pass through unchanged.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

/**
 * A horizontal gallery of the adapter's views with the selected one centred, built on the
 * framework's Gallery.
 */
public class CoverFlow extends Gallery implements CoverAdapterView<SpinnerAdapter> {

    public CoverFlow(Context context) {
        super(context);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The Gallery holds one click listener, so each call replaces the wrapper set earlier.
     */
    public void setOnItemClickListener(final CoverAdapterView.OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(CoverFlow.this, view, position, id);
            }
        });
    }

    /**
     * Both callbacks forward to the listener; onNothingSelected passes only this view, because
     * there is no item to report.
     */
    public void setOnItemSelectedListener(final CoverAdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(CoverFlow.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(CoverFlow.this);
            }
        });
    }

    /**
     * The listener's answer goes back to the Gallery, where true means the long press was
     * consumed.
     */
    public void setOnItemLongClickListener(final CoverAdapterView.OnItemLongClickListener listener) {
        super.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return listener.onItemLongClick(CoverFlow.this, view, position, id);
            }
        });
    }

    // Takes the covers out of the gallery
    public void recycleAllViews() {
        // Removes every child view without requesting a new layout pass.
        removeAllViewsInLayout();
    }

    /**
     * Lets callers size cover views as CoverFlow.LayoutParams; it adds nothing to
     * Gallery.LayoutParams.
     */
    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
