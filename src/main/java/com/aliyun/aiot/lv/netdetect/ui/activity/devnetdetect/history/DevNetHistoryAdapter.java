/*
 * Binds stored group tasks to history rows and reports row taps to a single listener. ListAdapter
 * diffs each submitted list off the main thread with ItemDiffCallback. Rows with the same group
 * task id are kept, and they are rebound only when their title changes. Each holder gets its own
 * debounced click listener, which looks up the item by the holder's current adapter position.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter.DebouncedClickListener;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;

public class DevNetHistoryAdapter extends ListAdapter<DevNetGroupTask, DevNetHistoryViewHolder> {
    protected DevNetHistoryAdapter(@NonNull DiffUtil.ItemCallback<DevNetGroupTask> diffCallback) {
        super(diffCallback);
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    /**
     * Set by the activity and may stay null, in which case taps are ignored.
     */
    private OnItemClickListener<DevNetGroupTask> listener;

    @NonNull
    @Override
    public DevNetHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DevNetHistoryViewHolder holder = DevNetHistoryViewHolder.create(parent);
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is being
                    // removed or rebound; such taps are ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads the item at tap time instead of capturing it when the holder is
                    // created, because a holder is reused for different positions.
                    DevNetGroupTask item = getItem(position);
                    listener.onItemClick(item, position);
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener<DevNetGroupTask> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DevNetHistoryViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class ItemDiffCallback extends DiffUtil.ItemCallback<DevNetGroupTask> {

        @Override
        public boolean areItemsTheSame(@NonNull DevNetGroupTask oldItem, @NonNull DevNetGroupTask newItem) {
            // Rows are identified by group task id; the old item's id must be non-null, since
            // equals is called on it.
            return oldItem.getGroupTaskId().equals(newItem.getGroupTaskId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull DevNetGroupTask oldItem, @NonNull DevNetGroupTask newItem) {
            // Only the title is compared, because it is the only field a row displays.
            return oldItem.getTitle().equals(newItem.getTitle());
        }
    }
}
