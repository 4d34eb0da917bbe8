// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the base of
// every row holder of the message list; onBind shows one item (a message or a date header).
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
