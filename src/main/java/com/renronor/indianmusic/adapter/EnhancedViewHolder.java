/*
 * A RecyclerView ViewHolder whose subclasses show an item of type Type in onUpdate.
 */
package com.renronor.indianmusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class EnhancedViewHolder<Type> extends RecyclerView.ViewHolder{

	public EnhancedViewHolder(View itemView) {
		super(itemView);
	}

	public abstract void onUpdate(Type item, int position);
	
}
