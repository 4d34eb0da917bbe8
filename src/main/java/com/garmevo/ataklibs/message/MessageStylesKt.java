package com.garmevo.ataklibs.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MessageStylesKt {
    static final void setupMessageChannelStateIndicator(RecyclerView recyclerView, boolean disableLabel, ArrayList<ChannelUiState> states) {
        recyclerView.setVisibility(View.VISIBLE);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets its own copy of the list, so later changes to states do not reach it.
        recyclerView.setAdapter(new ChannelIndicatorsAdapter(disableLabel, new ArrayList<>(states)));
    }
}
