package com.cydefen.gaomi.customview.flowtag;

/**
 * Implemented by tag adapters to tell which positions start out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
