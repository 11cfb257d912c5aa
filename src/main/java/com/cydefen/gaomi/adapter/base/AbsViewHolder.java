/*
 * Gives adapters a common abstract holder type that only wraps the item view.
 */
package com.cydefen.gaomi.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);

    }
}
