package com.DravaNex.NationalBirdQuiz;

import android.view.View;
import android.widget.Adapter;

/**
 * A gallery of an adapter's views, such as CoverFlow, and the listeners that it calls with itself
 * as the parent.
 */
public interface CoverAdapterView<T extends Adapter> {

    interface OnItemClickListener {
        void onItemClick(CoverAdapterView<?> parent, View view, int position, long id);
    }

    interface OnItemSelectedListener {
        void onItemSelected(CoverAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(CoverAdapterView<?> parent);
    }

    interface OnItemLongClickListener {
        boolean onItemLongClick(CoverAdapterView<?> parent, View view, int position, long id);
    }
}
