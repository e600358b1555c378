/*
 * Shows the stored detection history of one device as a list of task titles, and opens the detail
 * screen for a tapped entry. The device id arrives as the "iotId" intent extra set by start, is
 * read in onCreate and handed to the view model, whose LiveData then drives showHistory. The
 * adapter is created before the observer is attached, so showHistory finds it set. Taps on items
 * flow from the adapter back through onItemClick.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.DevNetDetectActivity;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter.DebouncedClickListener;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.List;

public class DevNetHistoryActivity extends AppCompatActivity {
    private DevNetHistoryViewModel viewModel;
    private RecyclerView recyclerView;
    private DevNetHistoryAdapter adapter;
    private String iotId;
    private TextView emptyView;

    /**
     * Launches the screen for one device; the extra key "iotId" must match the key read in
     * onCreate.
     */
    public static void start(Context context, String iotId) {
        Intent intent = new Intent(context, DevNetHistoryActivity.class);
        intent.putExtra("iotId", iotId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_activity_dev_net_history);
        TextView havTextTv = findViewById(R.id.header_title_tv);
        havTextTv.setText(R.string.lv_dev_net_task_history_title);
        findViewById(R.id.header_back_iv).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.header_back_iv).setOnClickListener(v -> {
            onBackClick(v);
        });

        // Null if the activity was started without the extra; the value is passed as is to
        // loadHistory.
        iotId = getIntent().getStringExtra("iotId");
        emptyView = findViewById(R.id.empty_tv);
        recyclerView = findViewById(R.id.dev_net_history_rv);
        adapter = new DevNetHistoryAdapter(new DevNetHistoryAdapter.ItemDiffCallback());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Converts 10 dp to pixels with the system display metrics, e.g. 30 px at a density of
        // 3.0, and passes the result to the item decoration.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        DevNetHistoryDecoration itemDecoration = new DevNetHistoryDecoration(this, px);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.lv_decoration_dev_net_history));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener((item, position) -> onItemClick(item, position));
        // The instance is kept by the activity's ViewModelProvider, so the same one comes back
        // after a configuration change; the Android factory is needed because the constructor
        // takes the Application.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(DevNetHistoryViewModel.class);

        // The observer is bound to this activity's lifecycle, so lists are delivered only while
        // the screen is started.
        viewModel.getHistory().observe(this, list -> showHistory(list));
        viewModel.loadHistory(iotId);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemClick(DevNetGroupTask item, int position) {
        ALog.w("DevNetHistoryActivity", "setOnItemClickListener position:" + position + "\titem:" + item);
        // Opens the detection screen for the tapped task, identified by its device id and group
        // task id.
        DevNetDetectActivity.start(this, item.getIotId(), item.getGroupTaskId());
    }

    private void showHistory(List<DevNetGroupTask> list) {
        if (adapter != null) {
            adapter.submitList(list);
            // A null or empty list hides the list and shows the empty-state text; the list is
            // still submitted first, so old rows are cleared.
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
