/*
 * Declares the per-position callbacks a list item source supplies: the view type, the built view,
 * and whether the item is enabled.
 */
package com.drararia.heartworks.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Adaptable {
    public int getItemViewType (int position);
    public View getView(int position, View convertView, ViewGroup parent, LayoutInflater inflater);
    public boolean isEnabled(int position);
}
