// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by Maven Central): a full-screen dialog
// that pages through images left and right (a horizontal RecyclerView that snaps to one page), with an overlay
// view on top, a page-change listener and a dismiss listener.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;
    private final RecyclerView pager;
    private int currentPosition;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout root = new FrameLayout(context);
        // Always black here; the library's Builder can set this color through withBackgroundColor
        // and uses black only by default.
        root.setBackgroundColor(Color.BLACK);
        pager = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter<>(builder.images, builder.imageLoader));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reports a page only once scrolling settles on it, whereas the library's pager
                // reports a page as soon as it is selected.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = snapHelper.findSnapView(layoutManager);
                int position = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    currentPosition = position;
                    if (builder.imageChangeListener != null) {
                        builder.imageChangeListener.onImageChange(position);
                    }
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            root.addView(builder.overlayView);
        }
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss();
            }
        });
    }

    public void show() {
        // Opens with no animation, and dismiss() closes at once, while the library animates both
        // by default.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int currentPosition() {
        return currentPosition;
    }

    private static final class PageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> images;
        private final ImageLoader<T> imageLoader;

        PageAdapter(List<T> images, ImageLoader<T> imageLoader) {
            this.images = images;
            this.imageLoader = imageLoader;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Plain FIT_CENTER ImageViews: unlike the library's pages, they neither zoom nor close
            // on a vertical swipe.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            imageLoader.loadImage((ImageView) holder.itemView, images.get(position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener dismissListener;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        public Builder<T> withOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener imageChangeListener) {
            this.imageChangeListener = imageChangeListener;
            return this;
        }

        public Builder<T> withDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }
}
