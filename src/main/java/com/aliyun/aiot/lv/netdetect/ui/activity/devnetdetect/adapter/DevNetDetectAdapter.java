/*
 * Fills a RecyclerView with a fixed header at position 0, a fixed footer at the last position, and
 * between them the entries of an Item list, each tagged with an integer view type that picks its
 * layout and binding. Setters such as setProgress, setLoadingInfo, hideRetry and
 * enableFooterButtons store a field and then notify only the header or footer row, and
 * onBindViewHolder reads those fields back. Item indices and adapter positions differ by one
 * because of the header. completeProgress works only after attachment, because it reads the
 * RecyclerView captured in onAttachedToRecyclerView.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;
import com.aliyun.aiot.lv.netdetect.ui.util.ViewEnabler;
import com.aliyun.aiot.lv.netdetect.ui.view.ItemView;
import com.aliyun.aiot.lv.netdetect.ui.view.LineChart;
import com.aliyun.aiot.lv.netdetect.ui.view.RunStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dev net detect 详情页Adapter，支持动态插入多种类型的Item
 * 1: 头部（检测状态和进度）
 * 2: 底部（保存和重试按钮）
 * 4: 子标题
 * 5: 检测项状态信息
 * 6: 端口检测
 * 7: 普通文本显示
 * 8: 带宽检测
 * 9: Ip ping延迟检测
 * 10: 带复制按钮的文本
 */
public class DevNetDetectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives save and retry taps from the footer; while null, those taps do nothing.
     */
    private ActionListener listener;
    /**
     * Read only when the header holder is created in onCreateViewHolder; bindProgress does not
     * apply it.
     */
    private String loadingInfo;
    private boolean footerEnabled;
    private boolean retryHidden;
    /**
     * Header progress; bindProgress treats exactly 100 as completion.
     */
    private int progress;
    /**
     * Set by completeProgress when the header is the first visible row, then read and cleared by
     * bindProgress at 100 to choose showFinished over playTransition.
     */
    private boolean atTop;
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Body rows only, never the header or footer. setItems stores the caller's list by reference,
     * so addItem and showLoadingState change that same list.
     */
    private List<Item> items;

    /**
     * Null until onAttachedToRecyclerView runs.
     */
    private RecyclerView recyclerView;

    public DevNetDetectAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position + 1 == getItemCount()) {
            return 2;
        }

        int count = items.size();
        int index = position - 1;
        if (index < 0 || index >= count) {
            return super.getItemViewType(position);
        }
        return items.get(index).type;
    }

    /**
     * Skips the header row, so items index 0 becomes adapter position 1.
     */
    public int toAdapterPosition(int index) {
        return index + 1;
    }

    @Override
    public int getItemCount() {
        return 2 + items.size();
    }

    /**
     * Notifying the footer row makes onBindViewHolder apply footerEnabled to both buttons again.
     */
    public void disableFooterButtons() {
        footerEnabled = false;
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header gets its own holder so its RunStateView is looked up once. Every other type
        // uses an anonymous holder and looks up its views again on each bind.
        View view = null;
        if (viewType == 1) {
            return new StateViewHolder(inflater.inflate(R.layout.lv_item_detect_dev_net_header, parent, false), loadingInfo);
        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_content_sub_title, parent, false);
        } else if (viewType == 6) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_content_port, parent, false);
        } else if (viewType == 7 || viewType == 10) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_content_item, parent, false);
            // Types 7 and 10 share one layout; only type 10 gets the copy handler here, and only
            // type 10 gets setType(2) at bind time.
            if (viewType == 10) {
                ((ItemView) view.findViewById(R.id.item_view)).setBtnClickListener(v -> {
                    copyItemInfo(v);
                });
            }
        } else if (viewType == 8) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_content_band_width, parent, false);
        } else if (viewType == 9) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_content_ping, parent, false);
        } else if (viewType == 5) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_content_state, parent, false);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.lv_item_detect_dev_net_footer, parent, false);
            // Listeners are attached once, when the footer is created, and read the listener field
            // at click time, so a later setListener still takes effect.
            bindFooterButtons(view);
        }
        return new RecyclerView.ViewHolder(view) {};
    }

    private void copyItemInfo(View v) {
        // Copies the ItemView's info text to the clipboard as plain text with a null label, then
        // shows a toast.
        if (v instanceof ItemView) {
            CharSequence id = ((ItemView) v).getInfo();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, id);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(R.string.task_id_copy), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindFooterButtons(View view) {
        Button save = view.findViewById(R.id.run_task_save_btn);
        Button retry = view.findViewById(R.id.run_task_retry_btn);

        // Each button has its own debouncer, so a save tap and a retry tap within 1200 ms of each
        // other both go through.
        save.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onSave();
                }
            }
        });

        retry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        View view = holder.itemView;

        if (viewType == 1) {
            bindProgress((StateViewHolder) holder);
        } else if (viewType == 2) {
            updateFooterButtons(
                    view,
                    footerEnabled,
                    retryHidden
            );
        } else {
            // Body rows start at adapter position 1, so position - 1 indexes items.
            int startPosition = 1;
            if (position <= startPosition - 1) {
                return;
            }

            Item item = items.get(position - startPosition);
            // If the holder's type no longer matches the item at this position, binding is skipped
            // and the holder keeps its old content.
            if (viewType != item.type) {
                return;
            }
            switch (viewType) {
                // value holds the subtitle string.
                case 4: {
                    ((TextView) view.findViewById(R.id.tv_item_title)).setText((String)item.value);
                }
                break;
                case 5: {
                    // value holds a DevNetTaskState code as an Integer. A loading code shows the
                    // spinner; any other code hides it and shows an error text.
                    int state = (Integer) item.value;
                    ProgressBar pbView = view.findViewById(R.id.info_pb);
                    Group groupErrorInfo = view.findViewById(R.id.group_error);
                    TextView errorInfoView = view.findViewById(R.id.tv_error_info);
                    if (DevNetTaskState.isStateLoading(state)) {
                        pbView.setVisibility(View.VISIBLE);
                        groupErrorInfo.setVisibility(View.GONE);
                        errorInfoView.setVisibility(View.GONE);
                    } else {
                        // A create-failure code gives fail_create; ERROR_CODE_DEV_NET_DETECT_FAIL
                        // gives fail_execute_detect; any other code that is not loading gives
                        // fail_execute_get_result.
                        int textId = R.string.lv_dev_net_task_fail_create;
                        if (!DevNetTaskState.isStateFailCreate(state)) {
                            textId = R.string.lv_dev_net_task_fail_execute_get_result;
                            if (state == DevNetTaskState.ERROR_CODE_DEV_NET_DETECT_FAIL) {
                                textId = R.string.lv_dev_net_task_fail_execute_detect;
                            }
                            pbView.setVisibility(View.GONE);
                            groupErrorInfo.setVisibility(View.VISIBLE);
                            errorInfoView.setVisibility(View.VISIBLE);

                        } else {
                            pbView.setVisibility(View.GONE);
                            groupErrorInfo.setVisibility(View.VISIBLE);
                            errorInfoView.setVisibility(View.VISIBLE);
                        }
                        errorInfoView.setText(textId);
                    }
                }
                break;
                // value is the address text; extra must be a Boolean, and true picks the success
                // icon.
                case 6: {
                    ((TextView) view.findViewById(R.id.tv_item_port_ip)).setText((String)item.value);
                    ((ImageView) view.findViewById(R.id.iv_reachable)).setImageResource((Boolean) item.extra ? R.drawable.lv_ic_dev_net_detect_port_success : R.drawable.lv_ic_dev_net_detect_port_fail);
                }
                break;
                // value is the title and extra the info text; both must be Strings.
                case 7: {
                    ItemView itemView = view.findViewById(R.id.item_view);
                    itemView.setTitle((String) item.value);
                    itemView.setInfo((String) item.extra);
                    itemView.setShowTopLine(true);
                }
                break;
                // value and extra are the lists handed to the upload and download charts.
                case 8: {
                    ((LineChart) view.findViewById(R.id.item_view_line_chart_upload)).setData((List) item.value);
                    ((LineChart) view.findViewById(R.id.item_view_line_chart_download)).setData((List) item.extra);
                }
                break;
                // value is the IP text and extra the delay text. Both titles come from string
                // resources, not from the item.
                case 9: {
                    ItemView ipTitle = view.findViewById(R.id.item_view_upload_speed);
                    ItemView delayTitle = view.findViewById(R.id.item_view_download_speed);
                    ipTitle.setTitle(ipTitle.getContext().getString(R.string.lv_dev_net_task_item_ping_subtitle_ip));
                    ipTitle.setInfo((String) item.value);
                    delayTitle.setTitle(ipTitle.getContext().getString(R.string.lv_dev_net_task_item_ping_subtitle_delay));
                    delayTitle.setInfo((String) item.extra);
                }
                break;
                // setType(2) runs on every bind; extra is shown as the info text, with the copy
                // label on the button.
                case 10: {
                    ItemView itemView = view.findViewById(R.id.item_view);
                    itemView.setType(2);
                    itemView.setTitle((String) item.value);
                    itemView.setInfoAndBtnInfo(((String) item.extra), itemView.getContext().getString(R.string.lv_dev_net_task_copy));
                }
                break;
            }
        }
    }

    /**
     * Holds the header's RunStateView, on which loadingInfo is set once, at construction.
     */
    private static class StateViewHolder extends RecyclerView.ViewHolder {
        private RunStateView stateView;
        public StateViewHolder(@NonNull View itemView, String loadingInfo) {
            super(itemView);
            stateView = itemView.findViewById(R.id.lv_detect_state);
            stateView.setLoadingInfo(loadingInfo);
        }
    }

    /**
     * Null items are ignored. The position is clamped into [0, size], so out-of-range values
     * prepend or append instead of throwing; for example, with 3 items, position 9 becomes 3.
     */
    public final void addItem(int position, Item item) {
        if (item == null) {
            return;
        }
        if (position > items.size()) {
            position = items.size();
        } else if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        // The notified position is the adapter position, one higher than the items index because
        // of the header.
        notifyItemInserted(toAdapterPosition(position));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setLoadingInfo(String loadingInfo) {
        this.loadingInfo = loadingInfo;
        notifyItemChanged(0);
    }

    /**
     * Null is ignored. notifyDataSetChanged rebinds the header, the body and the footer.
     */
    public void setItems(List<Item> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    public void enableFooterButtons() {
        footerEnabled = true;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Both buttons share one enabled state. Retry visibility is set separately, and nothing in
     * this class sets retryHidden back to false.
     */
    private void updateFooterButtons(View footerView, boolean enable, boolean hideRetry) {
        Button saveBtn = ((Button) footerView.findViewById(R.id.run_task_save_btn));
        Button retryBtn = ((Button) footerView.findViewById(R.id.run_task_retry_btn));

        ViewEnabler.setEnabledAll(enable, saveBtn, retryBtn);

        retryBtn.setVisibility(hideRetry?View.GONE: View.VISIBLE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyItemChanged(0);
    }

    /**
     * A target lower than the view's current progress means a restart, so the view is reset first;
     * for example, a view at 60 with progress 0 is reset and then given 0. At 100, the view jumps
     * to the finished state if completeProgress saw the header at the top, and plays a transition
     * otherwise.
     */
    private void bindProgress(StateViewHolder holder) {
        RunStateView stateView = holder.stateView;
        if (stateView.getProgress() > progress) {
            stateView.reset();
        }

        if (progress == 100) {
            if (atTop) {
                stateView.showFinished();
                atTop = false;
            } else {
                stateView.playTransition();
            }
        } else {
            stateView.setProgress(progress);
        }
    }

    public void hideRetry() {
        retryHidden = true;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Empties the list down to the header and footer and shows the header's loading state.
     */
    public void showLoadingState() {
        // Clears the list in place, which also empties a list passed in through setItems;
        // retryHidden and loadingInfo are left as they are.
        items.clear();
        progress = 0;
        footerEnabled = false;
        notifyDataSetChanged();
    }

    public void resetProgress() {
        setProgress(0);
    }

    /**
     * Dereferences recyclerView, so it must run after attachment. It sets atTop only under a
     * LinearLayoutManager whose first visible row is the header, so the rebind triggered by
     * setProgress(100) shows the finished state directly.
     */
    public void completeProgress() {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                atTop = true;
            }
        }

        setProgress(100);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public interface ActionListener {
        void onSave();
        void onRetry();
    }

    /**
     * type selects the layout in onCreateViewHolder, and value and extra are cast according to
     * that type in onBindViewHolder; an object of the wrong class throws ClassCastException at
     * bind.
     */
    public static class Item {
        int type;
        Object value;
        Object extra;

        public Item(int type, Object value) {
            this.type = type;
            this.value = value;
        }

        public Item(int type, Object value, Object extra) {
            this.type = type;
            this.value = value;
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        /**
         * Does not notify the adapter, so the row shows the new value only at its next bind.
         */
        public void setValue(Object value) {
            this.value = value;
        }

        public Object getExtra() {
            return extra;
        }

        public Object getValue() {
            return value;
        }
    }
}
