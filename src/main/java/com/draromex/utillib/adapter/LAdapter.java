/*
 * Keeps its own copy of the items and inflates one layout for all of them, leaving binding to
 * convert. Click listeners are attached once, when a holder is created: the item view and each
 * registered child id get a listener that reads the holder's current position at click time. Child
 * ids must therefore be registered before holders are created, because ids added later are not
 * wired to existing views.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of one item layout; subclasses bind an item in {@link #convert}.
 */
public abstract class LAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }

    public interface OnLItemChildClickListener {
        void onItemChildClick(LAdapter adapter, View view, int position);
    }

    private final int layoutId;
    /**
     * Owned by the adapter; setList copies the caller's elements into it, so later changes to the
     * caller's list are not seen.
     */
    private final List<Object> list = new ArrayList<>();
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnLItemClickListener itemClickListener;
    private OnLItemChildClickListener itemChildClickListener;

    public LAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void convert(View view, Object data, int position);

    public void setList(List list) {
        this.list.clear();
        this.list.addAll(list);
        // A full refresh: every visible row is bound again.
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLItemChildClickListener(OnLItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // The position is read at click time rather than stored. A click that gets
            // NO_POSITION, for example while the row is being removed, is ignored.
            int position = holder.getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            // Each registered id must exist in the layout, because the found view is used without
            // a null check.
            view.findViewById(id).setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (itemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        convert(holder.itemView, list.get(position), position);
    }
}
